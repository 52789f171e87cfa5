package com.jalvator.ads.optAdApi.helper;

import adloader.AdLoaderCache;
import app.ads.placement.PlacementCache;

/** Helpers over the placement loaders the SDK keeps. */
public final class OptLoaderHelper {
    private OptLoaderHelper() {
    }

    /**
     * After a new config: every kept loader whose strategy no longer matches its placement's rule
     * is replaced by one of the configured strategy.
     */
    public static void resetAllAutoLoader() {
        AdLoaderCache.getInstance().refreshLoaders();
        PlacementCache.getInstance().refreshLoaders();
    }
}
