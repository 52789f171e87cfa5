/*
 * Receives the load, price and show events of one ad started by an AdWaterfallLoader and feeds
 * them back into that loader. Price events (onPriceReceived, onRevenuePaid) raise the loader's
 * metaBidEcpm to the highest value seen, count down toponLatch when it exists and call
 * notifyCacheEcpm. onAdOpened does the same without a price. Load results go to the static
 * AdWaterfallLoader.onAdLoadResult with this callback's candidates and flags, plus load reporting
 * and bid-loss notice. Show events report a bid win, and for platform 22 post a DelayedCheckTask.
 */
package ad.waterfall;

import android.content.Context;

import ad.bid.BidResult;
import ad.bid.LossReason;
import app.ads3.AdCallbackAdapter;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import appcontext.AppContextHolder;
import ads.creator.AbstractAdLoader;
import cd.AdEventListener;
import logging.AdLogger;
import report.AdEventReporter;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class TopOnBidCallback implements AdEventListener {
    // 广告加载器
    public final AdWaterfallLoader bidder;
    // 广告信息
    public final OptAdInfoInner ad;
    // 广告槽
    public final AbstractAdLoader adSlot;
    // 上下文
    public final Context context;
    // 候选广告列表
    public final List candidates;
    // 是否正在竞价
    public final boolean isBidding;
    /**
     * Passed unchanged to onAdLoadResult on both success and failure.
     */
    public final boolean isFinal;
    // 开始时间
    public final long startTime;
    // 是否已经通知
    public boolean notified;


    public TopOnBidCallback(AdWaterfallLoader adWaterfallLoader, OptAdInfoInner optAdInfoInner, long startTime, Context context, AbstractAdLoader adLoader, List list, boolean isBidding, boolean isFinal) {
        // 广告加载器
        this.bidder = adWaterfallLoader;
        // 广告信息
        this.ad = optAdInfoInner;
        // 开始时间
        this.startTime = startTime;
        // 上下文
        this.context = context;
        // 广告槽
        this.adSlot = adLoader;
        // 候选广告列表
        this.candidates = list;
        // 是否正在竞价
        this.isBidding = isBidding;
        this.isFinal = isFinal;
        // 是否已经通知
        this.notified = false;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onVideoCompleted() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onVideoStarted() {
    }

    @Override
    public final void onPriceReceived(double ecpm) {
        StringBuilder sb = new StringBuilder("[");
        AdWaterfallLoader adWaterfallLoader = this.bidder;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(sb, adWaterfallLoader.placementId, "]  topon bid结束", "admob动态底价");
        // The loader keeps the maximum. For example, with a stored 1.0, an ecpm of 0.8 leaves 1.0,
        // while 1.3 replaces it.
        if (ecpm > adWaterfallLoader.metaBidEcpm) {
            adWaterfallLoader.metaBidEcpm = ecpm;
        }
        // toponLatch may be null, so the countdown only happens when one exists. Every price, open
        // or platform-26 failure event counts it down once more.
        CountDownLatch countDownLatch = adWaterfallLoader.toponLatch;
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
        if (!this.notified) {
            this.notified = true;
            adWaterfallLoader.notifyCacheEcpm();
        }
    }

    @Override
    public final void onAdOpened() {
        StringBuilder sb = new StringBuilder("[");
        AdWaterfallLoader adWaterfallLoader = this.bidder;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLogWithSuffix(sb, adWaterfallLoader.placementId, "]  topon bid失败", "admob动态底价");
        CountDownLatch countDownLatch = adWaterfallLoader.toponLatch;
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
        adWaterfallLoader.notifyCacheEcpm();
        this.notified = true;
    }

    @Override
    public final void onRevenuePaid(double ecpm) {
        AdLog.d("admob动态底价", "[" + this.bidder.placementId + "]  topon bid成功  ecpm:" + ecpm);
        AdWaterfallLoader adWaterfallLoader = this.bidder;
        if (ecpm > adWaterfallLoader.metaBidEcpm) {
            adWaterfallLoader.metaBidEcpm = ecpm;
        }
        adWaterfallLoader.notifyCacheEcpm();
        CountDownLatch countDownLatch = adWaterfallLoader.toponLatch;
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
        this.notified = true;
    }

    @Override
    public final void onAdClicked() {
        AdWaterfallLoader adWaterfallLoader = this.bidder;
        adWaterfallLoader.getCacheManager().onAdClicked(adWaterfallLoader.placementId, this.adSlot);
    }

    @Override
    public final void onAdLoadFailed(int errorCode, int subCode, String errorMsg, String placementTag) {
        // Load latency is the time since startTime, reported only for platforms that
        // AppContextHolder marks as reported.
        if (AppContextHolder.getInstance().isReportedPlatform(this.ad.getPlatformId())) {
            AdEventReporter.reportLoad(this.ad, System.currentTimeMillis() - this.startTime, false);
        }
        BidResult bidInfo = this.ad.getBidInfo();
        // -2009 时不上报竞价失败
        if (!(bidInfo == null || bidInfo.listener == null || errorCode == -2009)) {
            List list = this.candidates;
            if (list.size() > 0) {
                bidInfo.listener.onBidLoss(this.ad, (OptAdInfoInner) list.get(0), LossReason.AD_LOAD_FAIL);
            } else {
                bidInfo.listener.onBidLoss(this.ad, (OptAdInfoInner) null, LossReason.AD_LOAD_FAIL);
            }
        }
        // Failures pass a null loader to onAdLoadResult, with the error codes and message passed
        // through.
        AdWaterfallLoader.onAdLoadResult(this.bidder, this.context, this.ad, (AbstractAdLoader) null, this.candidates, false, this.isBidding, errorCode, subCode, errorMsg, this.isFinal);
        // For platform 26 during bidding with the dynamic floor on, a failure still counts down
        // toponLatch. This covers the case where no price event arrives.
        if (this.ad.getPlatformId() == 26) {
            AdWaterfallLoader adWaterfallLoader = this.bidder;
            if (adWaterfallLoader.isAdmobDynamicFloor() && this.isBidding) {
                AdLogger.log("[", placementTag, "]  topon bid结束2", "admob动态底价");
                CountDownLatch countDownLatch = adWaterfallLoader.toponLatch;
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
            }
        }
    }

    @Override
    public final void onAdLoaded(OptAdInfoInner optAdInfoInner) {
        // The reporting flag is read from the loaded ad's platform, while the reported ad and
        // start time are this callback's.
        if (AppContextHolder.getInstance().isReportedPlatform(optAdInfoInner.getPlatformId())) {
            AdEventReporter.reportLoad(this.ad, System.currentTimeMillis() - this.startTime, true);
        }
        AdWaterfallLoader.onAdLoadResult(this.bidder, this.context, optAdInfoInner, this.adSlot, this.candidates, true, this.isBidding, 0, 0, "", this.isFinal);
    }

    @Override
    public final void onAdShowFailed(OptAdInfoInner optAdInfoInner) {
        AdWaterfallLoader adWaterfallLoader = this.bidder;
        // The recheck is posted only when the loader has auto load enabled and is working.
        if (adWaterfallLoader.autoLoadEnabled && adWaterfallLoader.working && optAdInfoInner.getPlatformId() == 22) {
            AdLog.d("algorithm", optAdInfoInner.getPlacementId() + " 展示失败Tradplus，准备重新检查");
            AdCallbackAdapter.getInstance().runOnMainThread(new DelayedCheckTask(this, 0));
        }
    }

    @Override
    public final void onAdShown(OptAdInfoInner optAdInfoInner) {
        AdWaterfallLoader adWaterfallLoader = this.bidder;
        if (adWaterfallLoader.autoLoadEnabled && adWaterfallLoader.working && optAdInfoInner != null && optAdInfoInner.getPlatformId() == 22) {
            AdLog.d("algorithm", optAdInfoInner.getPlacementId() + " 展示成功Tradplus，准备重新检查");
            AdCallbackAdapter.getInstance().runOnMainThread(new DelayedCheckTask(this, 1));
        }
        if (optAdInfoInner != null) {
            BidResult bidInfo = optAdInfoInner.getBidInfo();
            // Without a bid listener, the show is reported only for reported platforms. With a
            // listener it is always reported, after onBidWin receives the second candidate, or
            // null when there are fewer than two.
            if (bidInfo == null || bidInfo.listener == null) {
                if (AppContextHolder.getInstance().isReportedPlatform(optAdInfoInner.getPlatformId())) {
                    AdEventReporter.reportShow(optAdInfoInner);
                }
            } else if (this.candidates.size() > 1) {
                bidInfo.listener.onBidWin(optAdInfoInner, (OptAdInfoInner) this.candidates.get(1));
                AdEventReporter.reportShow(optAdInfoInner);
            } else {
                bidInfo.listener.onBidWin(optAdInfoInner, (OptAdInfoInner) null);
                AdEventReporter.reportShow(optAdInfoInner);
            }
        }
    }

    @Override
    public final void onUserEarnedReward() {
    }

    @Override
    public final void onAdReady() {
        AdWaterfallLoader adWaterfallLoader = this.bidder;
        AdCallback adLoadCallback = adWaterfallLoader.callback;
        // onStart fires at most once per loader callback. Clearing the field makes later onAdReady
        // calls do nothing.
        if (adLoadCallback != null) {
            adLoadCallback.onStart();
            adWaterfallLoader.callback = null;
        }
    }
}
