package autoload;

import ad.waterfall.PlacementLoader;

import java.util.HashMap;

import adloader.AdLoaderCache;

/** The rewarded interstitial placements' loaders, by placement id. */
public final class AutoLoadRegistry {
    public static volatile AutoLoadRegistry sInstance;

    public final HashMap<String, PlacementLoader> loaders = new HashMap<>();

    public static AutoLoadRegistry getInstance() {
        if (sInstance == null) {
            synchronized (AutoLoadRegistry.class) {
                if (sInstance == null) {
                    sInstance = new AutoLoadRegistry();
                }
            }
        }
        return sInstance;
    }

    /** The placement's loader for its strategy; null when the placement has no rule. */
    public static PlacementLoader createLoader(String placementId) {
        return AdLoaderCache.createLoader(placementId, 6);
    }
}
