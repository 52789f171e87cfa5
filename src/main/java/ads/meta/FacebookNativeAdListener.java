/*
 * Relays Meta native ad callbacks to a MetaNativeAd. A click goes to reportImpression, a finished
 * load to reportClose, and an error to reportShowFailure with -1001 and the SDK code and message.
 * A logged impression goes to reportComplete and then reportAdEvent.
 */
package ads.meta;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.impl.AdAdapter;

public final class FacebookNativeAdListener implements NativeAdListener {
    public final MetaNativeAd owner;

    public FacebookNativeAdListener(MetaNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        MetaNativeAd nativeAd = owner;
        AdLog.d("third", "[Meta] [原生] 点击，adId：" + nativeAd.adId);
        nativeAd.reportImpression();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        MetaNativeAd nativeAd = owner;
        AdLog.d("third", "[Meta] [原生] 加载成功，adId：" + nativeAd.adId);
        nativeAd.reportClose();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        MetaNativeAd nativeAd = owner;
        AdLog.d("third", "[Meta] [原生] 加载失败，adId：" + nativeAd.adId + " code：" + adError.getErrorCode() + " message：" + adError.getErrorMessage());
        nativeAd.reportShowFailure(-1001, adError.getErrorCode(), adError.getErrorMessage());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // This callback writes no log line and reaches the owner through its AdAdapter type.
        AdAdapter adAdapter = owner;
        adAdapter.reportComplete();
        adAdapter.reportAdEvent();
    }

    /**
     * Media download completion is not passed on.
     */
    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
