/*
 * Waits, when needed, for a price on toponLatch, then decides whether to start a dynamic-floor
 * load of admobAds or to release mainLatch. The wait is skipped when admobAds is empty, or when
 * getMidPrice for the first ad's id returns something other than the 0.01 default. A load uses the
 * larger of metaBidEcpm and the bid eCPM as its floor and marks the parent's usedBid; otherwise
 * mainLatch is counted down once.
 */
package ad.waterfall;

import android.content.Context;

import com.jalvator.ads.admanager.log.AdLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ads.bridge.AdEventRelay;

public final class PrebidWaitTask implements Runnable {
    public final PrebidResultListener parent;
    public final double ecpm;
    public final int code;

    public PrebidWaitTask(PrebidResultListener parent, double ecpm, int code) {
        this.parent = parent;
        this.ecpm = ecpm;
        this.code = code;
    }

    @Override
    public final void run() {
        // 前置Topon请求，等待Topon返回，如果有数据就不等了
        PrebidResultListener outer = parent;
        AdWaterfallLoader l = outer.loader;
        double toponEcpm = 0.01D;
        if (!l.admobAds.isEmpty()) {
            AdEventRelay toponCache = AdEventRelay.getInstance();
            String key = l.admobAds.get(0).getAdId();
            toponEcpm = toponCache.getMidPrice(0.75D, key);
        }

        // Exactly 0.01 counts as no stored value: with admobAds non-empty and getMidPrice
        // returning 0.01 the task waits, while a return of 0.6 or an empty list skips the wait.
        boolean needWait = !l.admobAds.isEmpty() && toponEcpm == 0.01D;

        if (needWait) {
            try {
                AdLog.d("admob动态底价", "[" + l.placementId
                        + "] Topon 等待ING");
                CountDownLatch latch = l.toponLatch;
                if (latch != null) {
                    latch.await(9, TimeUnit.SECONDS);
                    // After the timed wait the latch is drained to zero, so any other thread
                    // awaiting toponLatch is released whether the wait ended by countdown or by
                    // the 9-second timeout.
                    while (l.toponLatch.getCount() > 0) {
                        l.toponLatch.countDown();
                    }
                }
                AdLog.d("admob动态底价", "[" + l.placementId
                        + "] Topon 等待结束");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            // 已有历史值或无需等待
            if (toponEcpm > 0.01D) {
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), l.placementId,
                        "] Topon有历史值了，不等待", "admob动态底价");
            }
            CountDownLatch latch2 = l.toponLatch;
            if (latch2 != null) {
                latch2.countDown();
            }
        }

        AdWaterfallLoader l2 = outer.loader;

        Context ctx = outer.context;

        // Evaluated as (code == 11 && ecpm > 0) || metaBidEcpm > 0, so a positive metaBidEcpm
        // alone starts the load even when the code is not 11.
        boolean bidSuccess = code == 11
                && ecpm > 0.0D || l2.metaBidEcpm > 0.0D;
        if (bidSuccess) {
            outer.usedBid[0] = true;

            // 取较大的价格
            double maxEcpm = l2.metaBidEcpm > ecpm ? l2.metaBidEcpm : ecpm;
            AdLog.d("admob动态底价", "[" + l2.placementId
                    + "] 并行阶段前置请求Admob，开始。  bidEcpm：" + maxEcpm);
            l2.loadAd(ctx, l2.admobAds, maxEcpm, false, false);
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), l2.placementId,
                    "] 并行阶段前置请求Admob，结束", "admob动态底价");
        } else {
            com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(new StringBuilder("["), l2.placementId,
                    "] 并行阶段非Meta竞价成功，放弃前置请求", "admob动态底价");
            l2.mainLatch.countDown();
        }
    }
}
