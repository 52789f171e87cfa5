/*
 * Runnable that captures a context and placement rule so AdWaterfallLoader.loadConcurrently can be
 * invoked later with them on the thread that runs the task.
 */
package ad.waterfall;

import android.content.Context;

import com.jalvator.ads.optBean.net.AdPlacementData;

public final class PlacementRefreshTask implements Runnable {
    public final AdWaterfallLoader loader;
    public final Context context;
    public final AdPlacementData.AdPlacementRule rule;

    public PlacementRefreshTask(AdWaterfallLoader loader, Context context, AdPlacementData.AdPlacementRule rule) {
        this.loader = loader;
        this.context = context;
        this.rule = rule;
    }

    @Override
    public final void run() {
        loader.loadConcurrently(context, rule);
    }
}
