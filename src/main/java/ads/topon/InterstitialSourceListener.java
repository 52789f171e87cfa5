package ads.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.jalvator.ads.admanager.log.AdLog;

import lorveno.TaskScheduler;

import java.util.concurrent.TimeUnit;

/**
 * Same bidding flow as BannerSourceListener, for ToponInterstitialAd. Only sources with platform
 * code 4 act.
 */
public final class InterstitialSourceListener implements ATAdSourceStatusListener {
    public final ToponInterstitialAd interstitial;
    public final String adId;
    public InterstitialSourceListener(ToponInterstitialAd interstitial, String adId) {
        this.interstitial = interstitial;
        this.adId = adId;
    }

    @Override
    public final void onAdSourceLoadFilled(ATAdInfo atAdInfo) {

    }

    @Override
    public final void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {

    }

    @Override
    public final void onAdSourceAttempt(ATAdInfo atAdInfo) {

    }

    @Override
    public final void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
        if (atAdInfo != null) {
            AdLog.d("third", "[Topon] [插页] Source开始竞价，adId：" + adId +
                    " atAdInfo:" + atAdInfo.getAdsourceId()
            );
        }
    }

    @Override
    public final void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
        if (atAdInfo != null) {
            AdLog.d("third", "[Topon] [插页] Source竞价成功，adId：" + adId +
                    " atAdInfo:" + atAdInfo.getAdsourceId() +
                    " ecpm:" + atAdInfo.getEcpm()
            );
            var platform = ToponUtils.toPlatformCode(atAdInfo.getNetworkFirmId());
            if (platform == 4) {
                // Fires 30 ms after a bid fill unless the future stored in
                // interstitial.timeoutFuture is cancelled first. Unlike the banner version it
                // reads no price, so it always logs 0.0.
                var future = TaskScheduler.schedule(() -> {
                    var ecpm2 = 0.0;

                    AdLog.d("third", "[Topon] [插页] Source竞价超时，降级使用adapter上报的ecpm=" + ecpm2);
                    if (interstitial.listener != null) {
                        interstitial.listener.onImpression();
                    }
                }, 30, TimeUnit.MILLISECONDS);
                // Only the latest future is kept. An earlier one is replaced without being
                // cancelled.
                interstitial.timeoutFuture = future;
            }
        }
    }

    @Override
    public final void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
        if (atAdInfo != null) {
            AdLog.d("third", "[Topon] [插页] Source竞价失败，adId：" + adId +
                    " atAdInfo:" + atAdInfo.getAdsourceId() +
                    " ecpm:" + atAdInfo.getEcpm()
            );
            var platform = ToponUtils.toPlatformCode(atAdInfo.getNetworkFirmId());
            // A failed bid from platform code 4 calls onImpression at once, with no delay.
            if (platform == 4) {
                if (interstitial.listener != null) {
                    interstitial.listener.onImpression();
                }
            }
        }

    }
}
