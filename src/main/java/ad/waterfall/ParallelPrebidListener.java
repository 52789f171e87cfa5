/*
 * Reacts to a bid result in the parallel phase by either starting a dynamic-floor load of the
 * loader's admobAds list or releasing the loader's latch. The shared one-element usedBid array is
 * set to true when the load starts, so the code that passed in the array can see that the bid was
 * used.
 */
package ad.waterfall;

import android.content.Context;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optBean.net.AdPlacementData;

import logging.AdLogger;

public final class ParallelPrebidListener implements BidResultListener {
    public final boolean[] usedBid;
    public final WaterfallLoader loader;
    public final Context context;

    public ParallelPrebidListener(
            WaterfallLoader loader,
            boolean[] usedBid,
            Context context,
            AdPlacementData.AdPlacementRule rule) {
        this.loader = loader;
        this.usedBid = usedBid;
        this.context = context;
    }

    @Override
    public final void onBidResult(double bidEcpm, int code) {
        WaterfallLoader l = loader;
        if (!l.isAdmobDynamicEnabled()) {
            return;
        }
        if (l.hasDuplicateAdmob()) {
            AdLogger.log("[", l.placementName,
                    "] 并行阶段前置非Bid类型Admob平台有两个了，Pass",
                    "admob动态底价");
            l.releaseLatch();
            return;
        }
        Context ctx = context;
        // The load starts only for code 11 with a positive eCPM, and that eCPM becomes the floor:
        // (1.5, 11) loads at 1.5, while (0, 11) or (1.5, 3) release the latch instead.
        if (code == 11 && bidEcpm > 0) {
            usedBid[0] = true;
            AdLog.d("admob动态底价", "[" + l.placementName
                    + "] 并行阶段前置请求Admob，开始。  bidEcpm：" + bidEcpm);
            l.loadAd(ctx, l.admobAds, bidEcpm, false, false);
            AdLogger.log("[", l.placementName, "] 并行阶段前置请求Admob，结束",
                    "admob动态底价");
        } else {
            AdLogger.log("[", l.placementName,
                    "] 并行阶段非Meta竞价成功，放弃前置请求",
                    "admob动态底价");
            l.releaseLatch();
        }
    }
}
