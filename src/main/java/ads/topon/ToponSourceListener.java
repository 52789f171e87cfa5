package ads.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdEventListener;

import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;

import lorveno.TaskScheduler;

public final class ToponSourceListener implements ATAdSourceStatusListener {
    public final ToponRewardedAd owner;
    public final String adId;

    @Override
    public final void onAdSourceAttempt(ATAdInfo atAdInfo) {
    }

    @Override
    public final void onAdSourceLoadFilled(ATAdInfo atAdInfo) {
    }

    @Override
    public final void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError atAdError) {
    }

    @Override
    public final void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
        if (atAdInfo != null) {
            AdLog.d("third", "[Topon] [激励] Source开始竞价，adId：" + adId + " atAdInfo:" + atAdInfo.getAdsourceId());
        }
    }

    @Override
    public final void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
        if (atAdInfo != null) {
            AdLog.d("third", "[Topon] [激励] Source竞价成功，adId：" + adId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
            int platformCode = ToponUtils.toPlatformCode(atAdInfo.getNetworkFirmId());
            if (platformCode == 4) {
                RunnableScheduledFuture future = TaskScheduler.schedule(new com.google.firebase.messaging.AdTaskRunnable(15, this, atAdInfo), 30L, TimeUnit.MILLISECONDS);
                owner.timeoutTask = future;
            }
        }
    }

    @Override
    public final void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError atAdError) {
        if (atAdInfo != null) {
            AdLog.d("third", "[Topon] [激励] Source竞价失败，adId：" + adId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
            int platformCode = ToponUtils.toPlatformCode(atAdInfo.getNetworkFirmId());
            if (platformCode == 4) {
                AdEventListener listener = owner.listener;
                if (listener != null) {
                    listener.onImpression();
                }
            }
        }
    }

    public ToponSourceListener(ToponRewardedAd owner, String adId) {
        this.owner = owner;
        this.adId = adId;
    }
}
