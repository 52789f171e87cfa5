/*
 * Wraps a single call of loadGlobal on a BaseWaterfallLoader as a Runnable, using the context and
 * placement rule captured at construction.
 */
package ad.waterfall;

import android.content.Context;

import com.jalvator.ads.optBean.net.AdPlacementData;

public final class RuleTask implements Runnable {
    public final BaseWaterfallLoader manager;
    public final Context context;
    public final AdPlacementData.AdPlacementRule rule;

    public RuleTask(BaseWaterfallLoader manager, Context context, AdPlacementData.AdPlacementRule rule) {
        this.manager = manager;
        this.context = context;
        this.rule = rule;
    }

    @Override
    public final void run() {
        manager.loadGlobal(context, rule);
    }

}
