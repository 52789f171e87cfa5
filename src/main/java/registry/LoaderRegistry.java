package registry;

import ad.waterfall.PlacementLoader;

import java.util.HashMap;

import adloader.AdLoaderCache;

/** The mixed banner/native placements' loaders, by placement id. */
public final class LoaderRegistry {
    public static volatile LoaderRegistry sInstance;

    public final HashMap<String, PlacementLoader> loaders = new HashMap<>();

    public static LoaderRegistry getInstance() {
        if (sInstance == null) {
            synchronized (LoaderRegistry.class) {
                if (sInstance == null) {
                    sInstance = new LoaderRegistry();
                }
            }
        }
        return sInstance;
    }

    /** The placement's loader for its strategy; null when the placement has no rule. */
    public static PlacementLoader createLoader(String placementId) {
        return AdLoaderCache.createLoader(placementId, 3);
    }
}
