/*
 * Passes Meta banner AdView callbacks to the owning FacebookBannerAd. Each callback writes a line
 * under the "third" log tag with the owner's adId. It then makes one report call on the owner: a
 * click goes to reportImpression, a finished load to reportClose, an error to reportShowFailure
 * and a logged impression to reportComplete.
 */
package ads.meta;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.jalvator.ads.admanager.log.AdLog;

public final class BannerAdListener implements AdListener {
    public final FacebookBannerAd owner;

    public BannerAdListener(FacebookBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        FacebookBannerAd facebookBannerAd = owner;
        AdLog.d("third", "[Meta] [Banner] 点击，adId：" + facebookBannerAd.adId);
        facebookBannerAd.reportImpression();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        FacebookBannerAd facebookBannerAd = owner;
        AdLog.d("third", "[Meta] [Banner] 加载成功，adId：" + facebookBannerAd.adId);
        facebookBannerAd.reportClose();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        FacebookBannerAd facebookBannerAd = owner;
        AdLog.d("third", "[Meta] [Banner] 加载失败，adId：" + facebookBannerAd.adId + " code：" + adError.getErrorCode() + " message：" + adError.getErrorMessage());
        // The SDK's error code and message follow the fixed first argument -1001 unchanged.
        facebookBannerAd.reportShowFailure(-1001, adError.getErrorCode(), adError.getErrorMessage());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        FacebookBannerAd facebookBannerAd = owner;
        AdLog.d("third", "[Meta] [Banner] show成功，adId：" + facebookBannerAd.adId);
        facebookBannerAd.reportComplete();
    }
}
