/*
 * Wraps a WaterfallLoader's parallel load for one rule as a Runnable, so the load runs on whatever
 * thread executes it, such as a scheduler worker.
 */
package ad.waterfall;

import android.content.Context;

import com.jalvator.ads.optBean.net.AdPlacementData;

public final class RuleLoadTask implements Runnable {
    public final WaterfallLoader loader;
    public final Context context;
    public final AdPlacementData.AdPlacementRule rule;

    public RuleLoadTask(WaterfallLoader loader, Context context, AdPlacementData.AdPlacementRule rule) {
        this.loader = loader;
        this.context = context;
        this.rule = rule;
    }

    @Override
    public final void run() {
        this.loader.startParallelLoad(this.context, this.rule);
    }
}
