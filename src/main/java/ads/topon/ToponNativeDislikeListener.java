/*
 * Forwards a native ad's close-button click to the owning ToponNativeAd through reportClick, the
 * same call the interstitial listener makes on close.
 */
package ads.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class ToponNativeDislikeListener extends ATNativeDislikeListener {

    public final ToponNativeAd ad;

    public ToponNativeDislikeListener(ToponNativeAd toponNativeAd) {
        ad = toponNativeAd;
    }

    @Override
    public final void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo topAdInfo) {
        ad.reportClick();
    }
}
