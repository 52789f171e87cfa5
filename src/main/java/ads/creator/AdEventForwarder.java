/*
 * Relays callbacks from a loader's ActualAd to that loader's current AdEventListener and renames
 * them on the way, for example onAdShowSuccess to onAdShown and onRewardEarned to
 * onUserEarnedReward. Each relay reads loader.listener at call time and drops the event when it is
 * null, so events before a listener is attached are lost. The price callbacks differ:
 * onPriceLoaded and onEcpmUpdated write the loader's cached eCPM whether or not a listener exists.
 * The last three callbacks do nothing.
 */
package ads.creator;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;
import com.jalvator.ads.optActualAd.ad.ActualAdRewarded;
import listener.AdNativeListener;
import cd.AdEventListener;

/**
 * Forwards ActualAd callbacks to the loader's listener
 */
public final class AdEventForwarder implements AdNativeListener {
    public final AbstractAdLoader loader;

    public AdEventForwarder(AbstractAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdLoadFailed(int platformId, int adType, int code, String msg) {
        AbstractAdLoader loader = this.loader;
        // The arguments go through in position. The second, third and fourth reach the listener as
        // error code, platform code and message; notifyError drops the first.
        loader.notifyError(platformId, adType, code, msg);
    }

    @Override
    public final void onAdClicked(int platformId, ActualAd actualAd) {
        AbstractAdLoader loader = this.loader;
        AdEventListener eventListener = loader.listener;

        if (eventListener == null) return;

        OptAdInfoInner adInfo = actualAd.adInfoInner;

        eventListener.onAdClicked();
    }

    @Override
    public final void onAdShowSuccess(int adType, ActualAd actualAd) {
        AbstractAdLoader loader = this.loader;
        // Stamped before the listener check, so the show time is kept even when nobody listens.
        loader.lastCallbackTime = System.currentTimeMillis();
        AdEventListener eventListener = loader.listener;
        if (eventListener == null) return;
        eventListener.onAdShown(loader.adInfo);
    }

    @Override
    public final void onAdClosed(int platformId, ActualAd actualAd) {
        AbstractAdLoader loader = this.loader;
        AdEventListener eventListener = loader.listener;
        if (eventListener == null) return;
        OptAdInfoInner adInfo = actualAd.adInfoInner;
        eventListener.onAdClosed();
    }

    @Override
    public final void onAdLoaded(int adType, int platformId, ActualAd actualAd) {
        AbstractAdLoader loader = this.loader;
        AdEventListener eventListener = loader.listener;

        if (eventListener == null) {
            return;
        }

        // The ad's own info is preferred; the loader's info is used only when the ad has none.
        OptAdInfoInner adInfoInner = actualAd.adInfoInner;
        if (adInfoInner == null) {
            adInfoInner = loader.adInfo;
        }
        eventListener.onAdLoaded(adInfoInner);
    }

    @Override
    public final void onAdShowFailed(int platformId, int code, int platformCode, String msg, ActualAd actualAd) {
        AbstractAdLoader loader = this.loader;
        AdEventListener eventListener = loader.listener;

        if (eventListener == null) {
            return;
        }

        // Same fallback as onAdLoaded: the ad's info first, then the loader's.
        OptAdInfoInner adInfoInner = actualAd.adInfoInner;
        if (adInfoInner == null) {
            adInfoInner = loader.adInfo;
        }
        eventListener.onAdShowFailed(adInfoInner);
    }

    @Override
    public final void onAdVideoEnd() {
        AbstractAdLoader loader = this.loader;
        AdEventListener eventListener = loader.listener;

        if (eventListener == null) {
            return;
        }

        // Video end and completion both map to onVideoCompleted, so the listener cannot tell them
        // apart.
        eventListener.onVideoCompleted();
    }

    @Override
    public final void onAdCompleted() {
        AbstractAdLoader loader = this.loader;
        AdEventListener eventListener = loader.listener;

        if (eventListener == null) {
            return;
        }

        eventListener.onVideoCompleted();
    }

    @Override
    public final void onAdOpened() {
        AbstractAdLoader loader = this.loader;
        AdEventListener eventListener = loader.listener;

        if (eventListener == null) {
            return;
        }

        eventListener.onAdOpened();
    }

    @Override
    public final void onAdPaid(AdPaid adPaid, ActualAd actualAd) {
        AbstractAdLoader loader = this.loader;
        AdEventListener eventListener = loader.listener;

        if (eventListener == null) {
            return;
        }

        OptAdInfoInner adInfoInner = actualAd.adInfoInner;
        // Only the paid value goes on; the AdPaid object and the ad's info are not passed.
        eventListener.onRevenuePaid(adPaid.getPaid_value());
    }

    @Override
    public final void onAdmobEcpmUpdated(double revenue) {
        AbstractAdLoader loader = this.loader;
        AdEventListener eventListener = loader.listener;

        if (eventListener == null) {
            return;
        }

        // Shares onPriceReceived with onEcpmUpdate, so both price sources look the same to the
        // listener.
        eventListener.onPriceReceived(revenue);
    }

    @Override
    public final void onEcpmUpdate(double revenue) {
        AbstractAdLoader loader = this.loader;
        AdEventListener eventListener = loader.listener;
        if (eventListener == null) return;
        eventListener.onPriceReceived(revenue);
    }

    @Override
    public final void onNativeAdLoaded(ActualAdNative actualAdNative) {
        AbstractAdLoader loader = this.loader;
        AdEventListener eventListener = loader.listener;
        if (eventListener == null) return;
        // onAdReady carries no data; the native ad object is not forwarded.
        eventListener.onAdReady();
    }

    @Override
    public final void onRewardEarned(int platformId, int adType, ActualAdRewarded actualAdNative) {
        AbstractAdLoader loader = this.loader;
        AdEventListener eventListener = loader.listener;
        if (eventListener == null) return;
        OptAdInfoInner adInfoInner = actualAdNative.adInfoInner;
        eventListener.onUserEarnedReward();
    }

    @Override
    public final void onPriceLoaded(double ecpm) {
        AbstractAdLoader loader = this.loader;
        // Stores the price as the dynamic floor that getEcpm returns; no listener is needed for
        // this.
        loader.setCacheEcpm(ecpm);
    }

    @Override
    public final void onEcpmUpdated() {
        AbstractAdLoader loader = this.loader;
        // Copies the current weighted eCPM into the cache. getEcpm keeps returning that snapshot,
        // as long as it is above 1E-10, even if the weight changes later.
        double weightEcpm = loader.adInfo.getWeightEcpm();
        loader.setCacheEcpm(weightEcpm);
    }

    @Override
    public final void onAdLoadStart() {
        // The loader times its load itself; nothing is forwarded.
    }

    @Override
    public final void onAdLoadedLate() {
        // A load that ends after its timeout is not counted again.
    }

    @Override
    public final void onAdExpired() {
        // Expired ads leave the cache when it is refreshed.
    }
}
