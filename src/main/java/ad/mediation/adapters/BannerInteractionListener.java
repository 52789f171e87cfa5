/*
 * Forwards Bigo banner interaction events for one BannerActualAd to the owner's report methods and
 * logs each one with the owner's current adId. An impression calls reportComplete and then
 * reportAdEvent, a close calls reportClick, a click calls reportImpression, and an error calls
 * reportPlayError; onAdOpened does nothing.
 */
package ad.mediation.adapters;

import com.jalvator.ads.admanager.log.AdLog;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

public final class BannerInteractionListener implements AdInteractionListener {

    public final BannerActualAd owner;

    public BannerInteractionListener(BannerActualAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdImpression() {
        AdLog.d("third", "[Bigo] [Banner] show成功，adId：" + owner.adId);
        owner.reportComplete();
        owner.reportAdEvent();
    }

    @Override
    public final void onAdOpened() { }

    @Override
    public final void onAdClosed() {
        AdLog.d("third", "[Bigo] [Banner] 关闭，adId：" + owner.adId);
        owner.reportClick();
    }

    @Override
    public final void onAdError(AdError adError) {
        int code = adError.getCode();
        AdLog.d("third", "[Bigo] [Banner] show失败，adId：" + owner.adId + " code：" + code + " message：" + adError.getMessage());
        // -4002 is fixed for every show error, the Bigo code passes through unchanged, and the
        // message is prefixed with the owner's tag, its simple class name.
        owner.reportPlayError(-4002, code, owner.tag + " | " + adError.getMessage());
    }

    @Override
    public final void onAdClicked() {
        AdLog.d("third", "[Bigo] [Banner] 点击，adId：" + owner.adId);
        owner.reportImpression();
    }
}
