/*
 * Watches per-source bidding for one splash load and feeds two results back to the
 * SplashAdController. A failed bid from a code 4 source raises onImpression on the controller's
 * listener. A filled code 4 bid starts a short scheduled task whose handle the controller keeps
 * for onAdLoaded to cancel. The other callbacks only log or do nothing.
 */
package ads.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.google.firebase.messaging.AdTaskRunnable;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;

import lorveno.TaskScheduler;

import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SplashBiddingListener implements ATAdSourceStatusListener {
    public final String adUnitId;
    public final SplashAdController controller;

    public SplashBiddingListener(SplashAdController splashAdController, String adUnitId) {
        this.controller = splashAdController;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdSourceAttempt(ATAdInfo atAdInfo) {
    }

    @Override
    public final void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
        // Logging only. A null info is skipped.
        if (atAdInfo != null) {
            AdLog.d("third", "[Topon] [开屏] Source开始竞价，adId：" + this.adUnitId + " atAdInfo:" + atAdInfo.getAdsourceId());
        }
    }

    @Override
    public final void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
        if (atAdInfo != null) {
            AdLog.d("third", "[Topon] [开屏] Source竞价失败，adId：" + this.adUnitId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
            // Only sources mapped to code 4 notify. A controller without a listener is skipped.
            if (ToponUtils.toPlatformCode(atAdInfo.getNetworkFirmId()) == 4) {
                AdEventListener adEventListener = this.controller.listener;
                if (adEventListener != null) {
                    adEventListener.onImpression();
                }
            }
        }
    }

    @Override
    public final void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
        if (atAdInfo != null) {
            AdLog.d("third", "[Topon] [开屏] Source竞价成功，adId：" + this.adUnitId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
            if (ToponUtils.toPlatformCode(atAdInfo.getNetworkFirmId()) == 4) {
                // Schedules the AdTaskRunnable task 30 ms after a code 4 fill, and onAdLoaded cancels it if
                // loading finishes first. Storing it overwrites any earlier handle.
                RunnableScheduledFuture schedule = TaskScheduler.schedule(new AdTaskRunnable(10, this, atAdInfo), 30L, TimeUnit.MILLISECONDS);
                this.controller.timeoutTask = schedule;
            }
        }
    }

    @Override
    public final void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {
    }

    @Override
    public final void onAdSourceLoadFilled(ATAdInfo atAdInfo) {
    }
}
