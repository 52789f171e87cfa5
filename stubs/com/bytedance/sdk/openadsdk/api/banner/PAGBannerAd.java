// Stand-in for the Pangle (ByteDance PAG) SDK, which no registry serves: not the real SDK. Ads are
// not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PAGStandIn;

public abstract class PAGBannerAd extends PAGStandIn {
    /** Loads an ad for the slot; the listener hears of no fill. */
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        noFill(listener);
    }

    public abstract void setAdInteractionListener(PAGBannerAdInteractionListener listener);

    public abstract View getBannerView();

    public abstract void destroy();
}
