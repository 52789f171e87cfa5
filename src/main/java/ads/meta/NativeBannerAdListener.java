/*
 * Relays Meta native banner callbacks to the owning FacebookBannerAd with the same mapping as
 * BannerAdListener: click to reportImpression, load to reportClose, error to reportShowFailure
 * with -1001, and logged impression to reportComplete. Log lines use the adId captured when loadAd
 * built this listener.
 */
package ads.meta;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.jalvator.ads.admanager.log.AdLog;

public final class NativeBannerAdListener implements NativeAdListener {
    /**
     * Fixed at construction, so log lines keep this load's id even if a later loadAd changes the
     * owner's adId.
     */
    public final String adId;
    public final FacebookBannerAd owner;

    public NativeBannerAdListener(FacebookBannerAd owner, String adId) {
        this.owner = owner;
        this.adId = adId;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Meta] [NativeBanner] 点击，adId："), adId, "third");
        owner.reportImpression();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Meta] [NativeBanner] 加载成功，adId："), adId, "third");
        owner.reportClose();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        AdLog.d("third", "[Meta] [NativeBanner] 加载失败，adId：" + adId + " code：" + adError.getErrorCode() + " message：" + adError.getErrorMessage());
        owner.reportShowFailure(-1001, adError.getErrorCode(), adError.getErrorMessage());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Meta] [NativeBanner] show成功，adId："), adId, "third");
        owner.reportComplete();
    }

    /**
     * Media download completion is not passed on.
     */
    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
