// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.IATThirdPartyMaterial;

/** A loaded native ad. The stand-in never loads one; callers see it only as a type. */
public abstract class NativeAd {
    public abstract boolean isNativeExpress();

    public abstract IATThirdPartyMaterial getAdMaterial();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getCallToAction();

    public abstract void setNativeEventListener(ATNativeEventListener listener);

    public abstract void setDislikeCallbackListener(ATNativeDislikeListener listener);

    public abstract void renderAdContainer(ATNativeAdView adView, View selfRenderView);

    public abstract void prepare(ATNativeAdView adView, ATNativePrepareInfo prepareInfo);
}
