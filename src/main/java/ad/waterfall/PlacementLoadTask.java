/*
 * Runnable that holds a loader, context and placement rule so that WaterfallLoader.startSerialLoad
 * can be started later on whatever thread runs the task.
 */
package ad.waterfall;

import android.content.Context;

import com.jalvator.ads.optBean.net.AdPlacementData;

public final class PlacementLoadTask implements Runnable {
    public final WaterfallLoader loader;
    public final Context context;
    public final AdPlacementData.AdPlacementRule rule;

    public PlacementLoadTask(WaterfallLoader loader, Context context, AdPlacementData.AdPlacementRule rule) {
        this.loader = loader;
        this.context = context;
        this.rule = rule;
    }

    @Override
    public final void run() {
        loader.startSerialLoad(context, rule);
    }
}
