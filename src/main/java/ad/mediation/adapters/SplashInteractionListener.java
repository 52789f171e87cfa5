/*
 * Forwards Bigo splash interaction events for one SplashActualAd to the owner's report methods and
 * logs each one with the owner's adId. An impression calls reportComplete and then reportAdEvent,
 * a close calls reportClick, a click calls reportImpression, and an error calls reportPlayError.
 * Skip and finish events are only logged, and onAdOpened does nothing.
 */
package ad.mediation.adapters;

import com.jalvator.ads.admanager.log.AdLog;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.SplashAdInteractionListener;

public final class SplashInteractionListener implements SplashAdInteractionListener {

    public final SplashActualAd owner;

    public SplashInteractionListener(SplashActualAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdImpression() {
        AdLog.d("third", "[Bigo] [开屏] show成功，adId：" + owner.adId);
        owner.reportComplete();
        owner.reportAdEvent();
    }

    @Override
    public final void onAdOpened() { }

    @Override
    public final void onAdClosed() {
        AdLog.d("third", "[Bigo] [开屏] 关闭，adId：" + owner.adId);
        owner.reportClick();
    }

    @Override
    public final void onAdError(AdError adError) {
        int code = adError.getCode();
        AdLog.d("third", "[Bigo] [开屏] show失败，adId：" + owner.adId + " code：" + code + " message：" + adError.getMessage());
        int internalCode = SplashActualAd.DEFAULT_CODE;
        // -4002 is fixed and the Bigo code passes through unchanged; the message gets the literal
        // prefix "d | " instead of an owner tag.
        owner.reportPlayError(-4002, code, "d | " + adError.getMessage());
    }

    @Override
    public final void onAdClicked() {
        AdLog.d("third", "[Bigo] [开屏] 点击，adId：" + owner.adId);
        owner.reportImpression();
    }

    @Override
    public final void onAdSkipped() {
        // Only logging happens here, so a skip leads to no report of its own; anything the owner
        // sees must come through onAdClosed.
        AdLog.d("third", "[Bigo] [开屏] Skip，adId：" + owner.adId);
    }

    @Override
    public final void onAdFinished() {
        AdLog.d("third", "[Bigo] [开屏] Finish，adId：" + owner.adId);
    }
}
