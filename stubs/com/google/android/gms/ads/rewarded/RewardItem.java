// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves:
// not the real SDK. Ads are not served here: loads report no fill, so the app's adapters run on.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
