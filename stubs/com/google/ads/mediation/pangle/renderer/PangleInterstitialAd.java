// Stand-in for the Google Mobile Ads mediation adapters (com.google.ads.mediation), which no registry
// here serves: not the real adapters; only what the app's code reaches of them.
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** The adapter's rendered ad: it relays the network's events to the mediation callback it holds. */
public class PangleInterstitialAd {
    public MediationAdCallback z;

    public PangleInterstitialAd(MediationAdCallback callback) {
        this.z = callback;
    }
}
