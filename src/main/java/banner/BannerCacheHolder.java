package banner;

import ad.waterfall.PlacementLoader;

import java.util.HashMap;

import adloader.AdLoaderCache;

/** The banner placements' loaders, by placement id. */
public final class BannerCacheHolder {
    public static volatile BannerCacheHolder sInstance;

    public final HashMap<String, PlacementLoader> loaders = new HashMap<>();

    public static BannerCacheHolder getInstance() {
        if (sInstance == null) {
            synchronized (BannerCacheHolder.class) {
                if (sInstance == null) {
                    sInstance = new BannerCacheHolder();
                }
            }
        }
        return sInstance;
    }

    /** The placement's loader for its strategy; null when the placement has no rule. */
    public static PlacementLoader createLoader(String placementId) {
        return AdLoaderCache.createLoader(placementId, 1);
    }
}
