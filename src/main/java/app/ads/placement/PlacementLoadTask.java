package app.ads.placement;

import ad.waterfall.PlacementLoader;

import ads.core.ConfigCallback;

import java.util.HashMap;

/**
 * PlacementLoadTask is a task that reports to the ad loader of a given placement.
 * It takes the loader from the placement cache, and creates a new loader if necessary.
 *
 * @see PlacementCache
 * @see PlacementLoader
 */
public final class PlacementLoadTask implements ConfigCallback {

    public final String placementId;
    public final String contentUrlArg;
    public final Object payload;
    public final PlacementCache cache;

    /**
     * Constructs a new PlacementLoadTask.
     *
     * @param cache The cache of ad loaders.
     * @param placementId The ID of the ad placement.
     * @param payload The payload to pass to the ad loader.
     */
    public PlacementLoadTask(PlacementCache cache, String placementId, Object payload) {
        this.cache = cache;
        this.placementId = placementId;
        // The report argument is always this fixed key, whatever the caller passes.
        contentUrlArg = "arg_ad_content_url";
        this.payload = payload;
    }

    /**
     * A config failure is ignored; only run() does any work.
     */
    @Override
    public final void onFailure() {
    }

    /**
     * Runs the task.
     * It retrieves or creates an ad loader for the placement and calls its report method.
     */
    @Override
    public final void run() {
        HashMap<String, PlacementLoader> loaders = this.cache.loaders;
        String placementId = this.placementId;
        PlacementLoader loader = loaders.get(placementId);
        // A missing loader is built once and stored, so later tasks for the same placement reuse
        // it.
        if (loader == null) {
            loader = PlacementCache.createLoader(placementId);
            // With no placement rule, nothing is cached and nothing is reported, so a later run
            // tries to build the loader again.
            if (loader == null) {
                return;
            }

            this.cache.loaders.put(placementId, loader);
        }

        String contentUrlArg = this.contentUrlArg;
        loader.report(this.payload, contentUrlArg);
    }
}
