/*
 * Handles the prebid result for an AdWaterfallLoader. It records the price first. When the dynamic
 * floor applies, it either releases mainLatch in the duplicate case or hands the decision to a
 * PrebidWaitTask.
 */
package ad.waterfall;

import android.content.Context;

import com.jalvator.ads.optBean.net.AdPlacementData;

import lorveno.TaskScheduler;

/**
 * 前置请求结果监听器
 */
public final class PrebidResultListener implements BidResultListener {
    public final AdWaterfallLoader loader;
    public final boolean[] usedBid;
    public final Context context;

    public PrebidResultListener(
            AdWaterfallLoader loader,
            boolean[] usedBid,
            Context context,
            AdPlacementData.AdPlacementRule rule) {
        this.loader = loader;
        this.usedBid = usedBid;
        this.context = context;
    }

    @Override
    public final void onBidResult(double ecpm, int code) {
        AdWaterfallLoader l = loader;
        // 保存Topon竞价价格
        l.toponCustomPrice = ecpm;

        if (!l.isAdmobDynamicFloor()) return;

        if (l.hasDuplicateAdmob()) {
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), l.placementId,
                    "] 并行阶段前置非Bid类型Admob平台有两个了，Pass", "admob动态底价");
            l.mainLatch.countDown();
            return;
        }

        // The task may wait up to 9 seconds on toponLatch, so it is given to TaskScheduler rather
        // than run inside this callback.
        TaskScheduler.execute(new PrebidWaitTask(this, ecpm, code));
    }
}
