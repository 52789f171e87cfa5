/*
 * Forwards Bigo reward ad interaction callbacks to report methods of the BigoRewardAd it wraps,
 * and logs each one with the adapter's adId.
 */
package ad.mediation.adapters;

import com.jalvator.ads.admanager.log.AdLog;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.RewardAdInteractionListener;

public final class BigoRewardInteractionListener implements RewardAdInteractionListener {
    public final BigoRewardAd rewardAd;

    public BigoRewardInteractionListener(BigoRewardAd rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public void onAdClicked() {
        BigoRewardAd bigoRewardAd = rewardAd;
        AdLog.d("third", "[Bigo] [激励] 点击，adId：" + bigoRewardAd.adId);
        // A Bigo click is passed on through reportImpression.
        bigoRewardAd.reportImpression();
    }

    @Override
    public void onAdClosed() {
        BigoRewardAd bigoRewardAd = rewardAd;
        AdLog.d("third", "[Bigo] [激励] 关闭，adId：" + bigoRewardAd.adId);
        // Closing is passed on through reportClick.
        bigoRewardAd.reportClick();
    }

    @Override
    public void onAdError(AdError error) {
        int errorCode = error.getCode();
        StringBuilder sb = new StringBuilder("[Bigo] [激励] show失败，adId：");
        BigoRewardAd bigoRewardAd = rewardAd;
        sb.append(bigoRewardAd.adId);
        sb.append(" code：");
        sb.append(errorCode);
        sb.append(" message：");
        sb.append(error.getMessage());
        AdLog.d("third", sb.toString());
        // Reports code -4002 together with Bigo's code. The message is prefixed with the adapter's
        // simple class name, for example "BigoRewardAd | " followed by Bigo's message.
        bigoRewardAd.reportPlayError(-4002, errorCode, bigoRewardAd.tag + " | " + error.getMessage());
    }

    @Override
    public void onAdImpression() {
        BigoRewardAd bigoRewardAd = rewardAd;
        AdLog.d("third", "[Bigo] [激励] show成功，adId：" + bigoRewardAd.adId);
        // An impression calls reportComplete and then reportAdEvent, in that order.
        bigoRewardAd.reportComplete();
        bigoRewardAd.reportAdEvent();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdRewarded() {
        BigoRewardAd bigoRewardAd = rewardAd;
        AdLog.d("third", "[Bigo] [激励] 获奖，adId：" + bigoRewardAd.adId);
        // The reward callback goes through reportLoadFailure with argument 1.
        bigoRewardAd.reportLoadFailure(1);
    }
}
