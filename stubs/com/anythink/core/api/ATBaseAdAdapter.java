// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

/** The base of a custom network adapter that the mediation SDK loads and bids through. */
public abstract class ATBaseAdAdapter {
    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra,
            Map<String, Object> localExtra);

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();

    public abstract void destory();

    public boolean isAdReady() {
        return false;
    }

    public Map<String, Object> getNetworkInfoMap() {
        return null;
    }

    /** Starts a client-side bid; false means the adapter does not bid. */
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra,
            Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        return false;
    }
}
