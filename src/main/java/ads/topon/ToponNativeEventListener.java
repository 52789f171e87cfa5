/*
 * Maps TopOn native impression and click events onto the owning ToponNativeAd's report methods,
 * branching on the networkType that ToponNativeLoadListener sets during load. An impression
 * reports reward, with a paid event from ToponUtils.toAdPaid with 3 for platform code 4, or
 * reportComplete when no network was resolved. A click reports reward status, or reportImpression
 * when no network was resolved. Video and deeplink callbacks are ignored.
 */
package ads.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.jalvator.ads.admanager.log.AdLog;

public final class ToponNativeEventListener implements ATNativeEventExListener {

    public final ToponNativeAd ad;

    public ToponNativeEventListener(ToponNativeAd toponNativeAd) {
        ad = toponNativeAd;
    }


    @Override
    public final void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        AdLog.d("third", "[Topon] [原生] show成功，adId：" + ad.adId);
        if(ad.networkType > -1){
            ad.reportReward(ad.networkType);
            if(ad.networkType == 4) {
                ad.reportPaidEvent(ToponUtils.toAdPaid(atAdInfo, 3));
            }
        } else {
            ad.reportComplete();
        }
    }

    @Override
    public final void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        AdLog.d("third", "[Topon] [原生] 点击，adId：" + ad.adId);
        if(ad.networkType > -1){
            ad.reportRewardStatus(ad.networkType);
        } else {
            ad.reportImpression();
        }
    }

    @Override
    public final void onAdVideoStart(ATNativeAdView atNativeAdView) {
    }

    @Override
    public final void onAdVideoEnd(ATNativeAdView atNativeAdView) {
    }

    @Override
    public final void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
    }

    @Override
    public final void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {
    }
}
