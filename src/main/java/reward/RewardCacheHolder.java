package reward;

import ad.waterfall.PlacementLoader;

import java.util.HashMap;

import adloader.AdLoaderCache;

/** The rewarded placements' loaders, by placement id. */
public final class RewardCacheHolder {
    public static volatile RewardCacheHolder sInstance;

    public final HashMap<String, PlacementLoader> loaders = new HashMap<>();

    public static RewardCacheHolder getInstance() {
        if (sInstance == null) {
            synchronized (RewardCacheHolder.class) {
                if (sInstance == null) {
                    sInstance = new RewardCacheHolder();
                }
            }
        }
        return sInstance;
    }

    /** The placement's loader for its strategy; null when the placement has no rule. */
    public static PlacementLoader createLoader(String placementId) {
        return AdLoaderCache.createLoader(placementId, 5);
    }
}
