// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.network.admob;

import com.anythink.core.common.g.bq;

/** TopOn's AdMob network adapter; the stand-in never loads through it. */
public class AdmobATRewardedVideoAdapter {
    private bq unitGroupInfo;

    public bq getUnitGroupInfo() {
        return unitGroupInfo;
    }
}
