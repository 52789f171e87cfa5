package cache;

import ads.creator.AbstractAdLoader;

import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Loaded ads waiting to be shown, per placement, best price first. One subclass holds the ads of
 * each ad type. The waterfall of a placement registers a listener that hears when one of its ads
 * is taken, so it can load a replacement.
 */
public abstract class AdCache {
    /** Ad unit id to the placements that use it, from the ad config. */
    public HashMap adPlacements = new HashMap();
    public final HashMap<String, List<AbstractAdLoader>> adsByPlacement = new HashMap<>();
    public final HashMap<String, CacheCheckListener> listeners = new HashMap<>();

    public void init() {
        synchronized (adsByPlacement) {
            adsByPlacement.clear();
        }
    }

    /** The live list of the placement's cached ads; callers lock it while they walk it. */
    public List<AbstractAdLoader> getAds(String placementId) {
        synchronized (adsByPlacement) {
            List<AbstractAdLoader> list = adsByPlacement.get(placementId);
            if (list == null) {
                list = new ArrayList<>();
                adsByPlacement.put(placementId, list);
            }
            return list;
        }
    }

    public List<AbstractAdLoader> getCachedLoaders(String placementId) {
        return getAds(placementId);
    }

    /** Adds a loaded ad, keeping the list ordered by price, highest first. */
    public void put(String placementId, AbstractAdLoader loader) {
        if (loader == null) {
            return;
        }
        List<AbstractAdLoader> list = getAds(placementId);
        synchronized (list) {
            if (list.contains(loader)) {
                return;
            }
            int index = 0;
            while (index < list.size() && list.get(index).getEcpm() >= loader.getEcpm()) {
                index++;
            }
            list.add(index, loader);
        }
    }

    public void addLoader(String placementId, AbstractAdLoader loader) {
        put(placementId, loader);
    }

    public void removeAd(String placementId, AbstractAdLoader loader) {
        List<AbstractAdLoader> list = getAds(placementId);
        synchronized (list) {
            list.remove(loader);
        }
    }

    /** Removes the ad from every placement that holds it. */
    public void removeAd(AbstractAdLoader loader) {
        if (loader == null) {
            return;
        }
        for (String placementId : placements()) {
            removeAd(placementId, loader);
        }
    }

    /** Destroys and drops all ads of the placement. */
    public void removeAds(String placementId) {
        List<AbstractAdLoader> list = getAds(placementId);
        synchronized (list) {
            for (AbstractAdLoader loader : list) {
                if (loader.actualAd != null) {
                    loader.actualAd.destroy();
                }
            }
            list.clear();
        }
    }

    public void clearPlacement(String placementId) {
        removeAds(placementId);
    }

    /** Drops the placement's ads of one network. */
    /** Drops the platform's ads from every placement. */
    public void removeCaches(int platformId) {
        ArrayList<String> placements;
        synchronized (adsByPlacement) {
            placements = new ArrayList<>(adsByPlacement.keySet());
        }
        for (String placementId : placements) {
            removeCaches(platformId, placementId);
        }
    }

    public void removeCaches(int platformId, String placementId) {
        List<AbstractAdLoader> list = getAds(placementId);
        synchronized (list) {
            Iterator<AbstractAdLoader> it = list.iterator();
            while (it.hasNext()) {
                AbstractAdLoader loader = it.next();
                if (loader.adInfo != null && loader.adInfo.getPlatformId() == platformId) {
                    if (loader.actualAd != null) {
                        loader.actualAd.destroy();
                    }
                    it.remove();
                }
            }
        }
    }

    /** Drops expired ads of every placement. */
    public void refresh() {
        for (String placementId : placements()) {
            List<AbstractAdLoader> list = getAds(placementId);
            synchronized (list) {
                Iterator<AbstractAdLoader> it = list.iterator();
                while (it.hasNext()) {
                    AbstractAdLoader loader = it.next();
                    ActualAd ad = loader.actualAd;
                    if (ad == null || ad.isExpired()) {
                        if (ad != null) {
                            ad.destroy();
                        }
                        it.remove();
                    }
                }
            }
        }
    }

    public void trimExpired() {
        refresh();
    }

    public void notifyChanged() {
        refresh();
    }

    /** The best ad of the placement that is loaded and not expired, or null; it stays cached. */
    public AbstractAdLoader getAd(String placementId) {
        return getAdByPlatform(-1, placementId);
    }

    /** As getAd, limited to one network; a negative id takes any network. */
    public AbstractAdLoader getAdByPlatform(int platformId, String placementId) {
        refresh();
        List<AbstractAdLoader> list = getAds(placementId);
        synchronized (list) {
            for (AbstractAdLoader loader : list) {
                ActualAd ad = loader.actualAd;
                if (ad == null || !ad.isLoaded()) {
                    continue;
                }
                if (platformId < 0 || (loader.adInfo != null && loader.adInfo.getPlatformId() == platformId)) {
                    return loader;
                }
            }
        }
        return null;
    }

    public AbstractAdLoader getReadyAd(String placementId) {
        return getAd(placementId);
    }

    public AbstractAdLoader getReadyAdByPlatform(int platformId, String placementId) {
        return getAdByPlatform(platformId, placementId);
    }

    /**
     * A shown ad leaves the cache, and the waterfalls of its placements are told so they can load
     * another.
     */
    public void onAdShown(AbstractAdLoader loader) {
        if (loader == null) {
            return;
        }
        int platformId = loader.adInfo == null ? -1 : loader.adInfo.getPlatformId();
        for (String placementId : placements()) {
            List<AbstractAdLoader> list = getAds(placementId);
            boolean removed;
            synchronized (list) {
                removed = list.remove(loader);
            }
            if (removed) {
                notifyListener(placementId, platformId);
            }
        }
    }

    public void onAdClicked(String placementId, AbstractAdLoader loader) {
        removeAd(placementId, loader);
    }

    /** A show found nothing ready: the placement's waterfall is asked to load again. */
    public void notifyShowFailed(String placementId, OptAdShowListener listener) {
        notifyListener(placementId, -1);
    }

    private void notifyListener(String placementId, int platformId) {
        CacheCheckListener listener;
        synchronized (listeners) {
            listener = listeners.get(placementId);
        }
        if (listener != null) {
            listener.shouldRecheck(platformId);
        }
    }

    private List<String> placements() {
        synchronized (adsByPlacement) {
            return new ArrayList<>(adsByPlacement.keySet());
        }
    }
}
