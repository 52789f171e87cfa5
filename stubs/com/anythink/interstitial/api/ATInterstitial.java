// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBaseAdObject;
import com.anythink.core.api.AdError;

public class ATInterstitial extends ATBaseAdObject {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        startLoad(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onInterstitialAdLoadFail(AdError.noFill());
            }
        });
    }

    /** Shows nothing: with no fill there is no ad to show. */
    public void show(Activity activity) {
    }
}
