/*
 * Reacts to a bid result in the serial phase by loading the loader's admobAds list with a floor
 * taken either from the bid or from the first entry of nonBidAds. The duplicate case releases the
 * loader's latch instead, and the result code is never consulted.
 */
package ad.waterfall;

import android.content.Context;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optBean.net.AdPlacementData;

import logging.AdLogger;

public final class SerialPrebidListener implements BidResultListener {
    public final WaterfallLoader loader;
    public final Context context;

    public SerialPrebidListener(WaterfallLoader loader, Context context, AdPlacementData.AdPlacementRule rule) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final void onBidResult(double bidEcpm, int code) {
        WaterfallLoader l = loader;
        if (!l.isAdmobDynamicEnabled()) return;

        if (l.hasDuplicateAdmob()) {
            AdLogger.log("[", l.placementName,
                    "] 串行阶段前置非Bid类型Admob平台有两个了，Pass",
                    "admob动态底价");
            l.releaseLatch();
            return;
        }

        // 串行模式：取NonBid列表第一个元素作为对比基准
        Context ctx = context;
        // The floor is the higher of the first nonBidAds real eCPM and bidEcpm, with ties going to
        // the bid: a list head of 2.0 with bid 1.2 loads at 2.0, bid 2.5 loads at 2.5, and an
        // empty list always uses the bid.
        if (l.nonBidAds.size() > 0 && l.nonBidAds.get(0).getRealEcpm() > bidEcpm) {
            AdLog.d("admob动态底价", "[" + l.placementName
                    + "] 串行阶段前置请求Admob，开始。  使用列表,bidEcpm：" + bidEcpm);
            l.loadAd(ctx, l.admobAds, l.nonBidAds.get(0).getRealEcpm(), false, false);
            AdLogger.log("[", l.placementName, "] 串行阶段前置请求Admob，结束",
                    "admob动态底价");
        } else {
            AdLog.d("admob动态底价", "[" + l.placementName
                    + "] 串行阶段前置请求Admob，开始。  使用bid,bidEcpm：" + bidEcpm);
            l.loadAd(ctx, l.admobAds, bidEcpm, false, false);
            AdLogger.log("[", l.placementName, "] 串行阶段前置请求Admob，结束",
                    "admob动态底价");
        }
    }
}
