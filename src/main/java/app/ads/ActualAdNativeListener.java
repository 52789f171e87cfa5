/*
 * Forwards every NativeAdEventListener callback straight to one ActualAdNative, with no counters
 * and no filtering, so repeated load and show events all reach the ad. Each method passes its
 * arguments unchanged to a single ad method, and the code fixes which one: onClose calls
 * onLoadSuccess, onDismiss calls onClick, and onComplete2 calls onShowSuccess.
 */
package app.ads;

import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;
import com.jalvator.ads.optActualAd.impl.NativeAdEventListener;

public final class ActualAdNativeListener implements NativeAdEventListener {

    /**
     * The ad that receives every event; it is set once in the constructor.
     */
    public final ActualAdNative nativeAd;

    public ActualAdNativeListener(ActualAdNative nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onReward(int errorCode) {
        this.nativeAd.onClickWithInstance(errorCode);
    }

    @Override
    public final void onClick() {
        this.nativeAd.onClose();
    }

    @Override
    public final void onImpression() {
        this.nativeAd.onAdExpired();
    }

    @Override
    public final void onComplete2() {
        this.nativeAd.onShowSuccess();
    }

    @Override
    public final void onBidPrice(double price) {
        this.nativeAd.onPriceLoaded(price);
    }

    @Override
    public final void onLoadFailure(int reason) {
        this.nativeAd.onReward(reason);
    }

    @Override
    public final void onFloorPrice(double price) {
        this.nativeAd.updateEcpm(price);
    }

    @Override
    public final void onClose() {
        // Unlike the banner listener, this reports load success on every call, not only the first.
        this.nativeAd.onLoadSuccess();
    }

    @Override
    public final void onErrorCode(int errorCode) {
        this.nativeAd.onShowSuccessWithInstance(errorCode);
    }

    @Override
    public final void onCallback(int instance) {
        this.nativeAd.onLoadSuccessWithInstance(instance);
    }

    @Override
    public final void onShow() {
        this.nativeAd.onAdLoadStart();
    }

    @Override
    public final void onEcpm(double ecpm) {
        this.nativeAd.onEcpmUpdate(ecpm);
    }

    @Override
    public final void onPlayError(int ignored, int subCode, String msg) {
        this.nativeAd.onShowFailed(ignored, subCode, msg);
    }

    @Override
    public final void onShowError(int errorCode, int subCode, String msg) {
        // Every show error becomes a load failure here, with no count gate and no destroy for any
        // error code.
        this.nativeAd.onLoadFailed(errorCode, subCode, msg);
    }

    @Override
    public final void onDismiss() {
        this.nativeAd.onClick();
    }

    @Override
    public final void onEvent2(int errorCode, int ignored) {
        this.nativeAd.onRewardWithInstance(errorCode, ignored);
    }

    @Override
    public final void onPaid(AdPaid adPaid) {
        this.nativeAd.reportPaid(adPaid);
    }

    @Override
    public final void onPaidEvent(AdPaid adPaid) {
        this.nativeAd.onAdmobPingBack(adPaid);
    }
}
