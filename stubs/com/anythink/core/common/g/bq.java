// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.core.common.g;

/** The unit-group record an adapter is loaded for; its eCPM is read by reflection (field K). */
public class bq {
    public double K;
}
