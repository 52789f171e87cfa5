package cd;

import com.jalvator.ads.ad.data.OptAdInfoInner;

/**
 * What an ad loader tells the waterfall that started it about its ad: load, show, click, video
 * and price events.
 */
public interface AdEventListener extends listener.AdListener {
    void onPriceReceived(double price);

    void onRevenuePaid(double price);

    void onAdOpened();

    void onAdClicked();

    void close();

    void onAdReady();

    void onAdLoadFailed(int errorCode, int errorSubCode, String errorMsg, String info);

    void onAdShown(OptAdInfoInner info);

    void onAdClosed();

    void onAdLoaded(OptAdInfoInner info);

    void onAdImpression();

    void onVideoStarted();

    void onVideoCompleted();

    void onAdShowFailed(OptAdInfoInner info);

    void onUserEarnedReward();
}
