// Stand-in for the Google Mobile Ads mediation adapters (com.google.ads.mediation), which no registry
// here serves: not the real adapters; only what the app's code reaches of them.
package com.google.ads.mediation.facebook.rtb;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** The adapter's rendered ad: it relays the network's events to the mediation callback it holds. */
public class FacebookRtbNativeAd {
    public MediationNativeAdCallback w;

    public FacebookRtbNativeAd(MediationNativeAdCallback callback) {
        this.w = callback;
    }
}
