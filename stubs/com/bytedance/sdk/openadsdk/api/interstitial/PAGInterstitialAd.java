// Stand-in for the Pangle (ByteDance PAG) SDK, which no registry serves: not the real SDK. Ads are
// not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGStandIn;

import android.app.Activity;

public abstract class PAGInterstitialAd extends PAGStandIn {
    /** Loads an ad for the slot; the listener hears of no fill. */
    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        noFill(listener);
    }

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);
}
