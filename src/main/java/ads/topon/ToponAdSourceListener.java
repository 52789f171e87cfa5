/*
 * Receives per-source bidding callbacks for a ToponNativeAd and acts only for sources whose
 * ToponUtils.toPlatformCode result is 4. A failed bid calls the ad listener's onImpression. A
 * filled bid schedules an AdTaskRunnable 30 ms out and stores its future in ad.timeoutTask.
 * ToponNativeLoadListener cancels that future when a load finishes with the same platform code, so
 * the two listeners share the task through the ad object. The load-attempt and load-result
 * callbacks do nothing.
 */
package ads.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;

import lorveno.TaskScheduler;

public final class ToponAdSourceListener implements ATAdSourceStatusListener {
    public final ToponNativeAd ad;
    public final String adId;

    public ToponAdSourceListener(ToponNativeAd toponNativeAd, String adId) {
        ad = toponNativeAd;
        this.adId = adId;
    }


    @Override
    public final void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
        // Every handler skips a null ATAdInfo, so nothing is logged or done without source info.
        if(atAdInfo != null) {
            AdLog.d("third", "[Topon] [原生] Source开始竞价，adId：" + adId + " atAdInfo:" + atAdInfo.getAdsourceId());
        }
    }

    @Override
    public final void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
        if(atAdInfo != null) {
            AdLog.d("third", "[Topon] [原生] Source竞价失败，adId：" + adId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
            if(ToponUtils.toPlatformCode(atAdInfo.getNetworkFirmId()) == 4){
                // With no listener set, a failed bid only produces the log line.
                if(ad.listener != null) {
                    ad.listener.onImpression();
                }
            }
        }
    }

    @Override
    public final void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
        if(atAdInfo != null) {
            AdLog.d("third", "[Topon] [原生] Source竞价成功，adId：" + adId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());

            if(ToponUtils.toPlatformCode(atAdInfo.getNetworkFirmId()) == 4){
                // The runnable gets type code 14, this listener and the source info; each filled
                // bid replaces whatever future timeoutTask held before.
                final RunnableScheduledFuture future = TaskScheduler.schedule(new com.google.firebase.messaging.AdTaskRunnable(14, this,
                        atAdInfo), 30L, TimeUnit.MILLISECONDS);
                ad.timeoutTask = future;
            }
        }
    }

    @Override
    public final void onAdSourceLoadFilled(ATAdInfo atAdInfo) {

    }

    @Override
    public final void onAdSourceAttempt(ATAdInfo atAdInfo) {

    }

    @Override
    public final void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {

    }
}
