/*
 * Runs after a bid result arrives to decide whether and at what floor Admob loads early in the
 * serial stage. When the loader uses the Admob dynamic floor and has no duplicate Admob entry, it
 * calls loadAd on the loader's Admob list. The floor is the higher of the bid eCPM and the real
 * eCPM of the first non-bid ad.
 */
package ad.waterfall;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optBean.net.AdPlacementData;
import logging.AdLogger;

import java.util.ArrayList;

// 广告请求预出价处理类
public final class AdmobPreBidRequest implements BidResultListener {
    // 广告加载器
    public final AdWaterfallLoader bidder;
    // 上下文
    public final Context context;

    public AdmobPreBidRequest(AdWaterfallLoader adWaterfallLoader, Context context, AdPlacementData.AdPlacementRule adPlacementRule) {
        this.bidder = adWaterfallLoader;
        this.context = context;
    }

    @Override
    public final void onBidResult(double bidEcpm, int code) {
        AdWaterfallLoader adWaterfallLoader = this.bidder;
        // With the dynamic floor off, nothing loads and no latch is counted down.
        if (!adWaterfallLoader.isAdmobDynamicFloor()) {
            return;
        }
        if (adWaterfallLoader.hasDuplicateAdmob()) {
            AdLogger.log("[", adWaterfallLoader.placementId, "] 串行阶段前置非Bid类型Admob平台有两个了，Pass", "admob动态底价");
            // Only this skip path counts down mainLatch here. The load branches below leave it
            // untouched.
            adWaterfallLoader.mainLatch.countDown();
            return;
        }
        ArrayList<OptAdInfoInner> nonBidAds = adWaterfallLoader.nonBidAds;
        ArrayList<OptAdInfoInner> admobAds = adWaterfallLoader.admobAds;
        // Only a strictly higher first non-bid eCPM replaces the bid. For example, with a first
        // eCPM of 1.5 and a bid of 1.2 the floor is 1.5. With a bid of 2.0 or 1.5, or with an
        // empty list, the bid itself is used.
        if (nonBidAds.size() > 0 && nonBidAds.get(0).getRealEcpm() > bidEcpm) {
            AdLog.d("admob动态底价", "[" + adWaterfallLoader.placementId + "] 串行阶段前置请求Admob，开始。  使用列表,bidEcpm：" + bidEcpm);
            adWaterfallLoader.loadAd(this.context, admobAds, nonBidAds.get(0).getRealEcpm(), false, false);
            AdLogger.log("[", adWaterfallLoader.placementId, "] 串行阶段前置请求Admob，结束", "admob动态底价");
        } else {
            AdLog.d("admob动态底价", "[" + adWaterfallLoader.placementId + "] 串行阶段前置请求Admob，开始。  使用bid,bidEcpm：" + bidEcpm);
            adWaterfallLoader.loadAd(this.context, admobAds, bidEcpm, false, false);
            AdLogger.log("[", adWaterfallLoader.placementId, "] 串行阶段前置请求Admob，结束", "admob动态底价");
        }
    }
}
