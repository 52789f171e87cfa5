// Stand-in for the Google Mobile Ads mediation adapters (com.google.ads.mediation), which no registry
// here serves: not the real adapter; the class only keys the AdMob network extras of a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
