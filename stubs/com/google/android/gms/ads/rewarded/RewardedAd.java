// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves:
// not the real SDK. No ad is served: each load fills with a plain stand-in ad (no creative, no network).
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.StandIn;

/** A loaded full-screen ad whose showing earns a reward. */
public abstract class RewardedAd extends FullScreenAd {
    /** Loads an ad for the unit; the callback gets the stand-in's plain ad. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        StandIn.loaded(callback, new RewardedAd() {
        });
    }
}
