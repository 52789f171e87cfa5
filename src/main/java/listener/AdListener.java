package listener;

import com.jalvator.ads.ad.data.OptAdInfoInner;

/**
 * What an ad loader reports to the one waiting on it. Load start, price, expiry, paid and native
 * load are optional: a listener that does not handle them ignores them.
 */
public interface AdListener {
    void close();

    void onAdLoaded(OptAdInfoInner info);

    void onAdReady();

    void onAdShowFailed(OptAdInfoInner info);

    void onAdClicked();

    void onAdShown(OptAdInfoInner info);

    void onUserEarnedReward();

    default void onAdLoadStart() {
    }

    default void onEcpmUpdate(double ecpm) {
    }

    default void onPriceLoaded(double price) {
    }

    default void onAdExpired() {
    }

    default void onAdPaid() {
    }

    default void onNativeAdLoaded() {
    }
}
