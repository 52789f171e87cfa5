package listener;

import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;
import com.jalvator.ads.optActualAd.ad.ActualAdRewarded;

/**
 * What one ad request (ActualAd) tells the loader that owns it: load, show and price events. The
 * video and reward events come from the rewarded and native formats only.
 */
public interface AdNativeListener {
    void onAdLoadStart();

    void onAdLoaded(int adType, int platform, ActualAd actualAd);

    void onAdLoadedLate();

    void onAdLoadFailed(int adType, int subPlatform, int errCode, String errMsg);

    void onAdShowSuccess(int adType, ActualAd actualAd);

    void onAdShowFailed(int adType, int subPlatform, int errCode, String errMsg, ActualAd actualAd);

    void onAdClicked(int adType, ActualAd actualAd);

    void onAdClosed(int adType, ActualAd actualAd);

    void onAdExpired();

    void onAdPaid(AdPaid adPaid, ActualAd actualAd);

    void onAdmobEcpmUpdated(double ecpm);

    void onEcpmUpdate(double ecpm);

    void onPriceLoaded(double price);

    void onEcpmUpdated();

    default void onAdVideoEnd() {
    }

    default void onAdCompleted() {
    }

    default void onAdOpened() {
    }

    void onNativeAdLoaded(ActualAdNative actualAdNative);

    void onRewardEarned(int platformId, int adType, ActualAdRewarded actualAdRewarded);
}
