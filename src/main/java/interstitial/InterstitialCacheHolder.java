package interstitial;

import ad.waterfall.PlacementLoader;

import java.util.HashMap;

import adloader.AdLoaderCache;

/** The interstitial placements' loaders, by placement id. */
public final class InterstitialCacheHolder {
    public static volatile InterstitialCacheHolder sInstance;

    public final HashMap<String, PlacementLoader> loaders = new HashMap<>();

    public static InterstitialCacheHolder getInstance() {
        if (sInstance == null) {
            synchronized (InterstitialCacheHolder.class) {
                if (sInstance == null) {
                    sInstance = new InterstitialCacheHolder();
                }
            }
        }
        return sInstance;
    }

    /** The placement's loader for its strategy; null when the placement has no rule. */
    public static PlacementLoader createLoader(String placementId) {
        return AdLoaderCache.createLoader(placementId, 2);
    }
}
