// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

/** What the SDK tells about a filled ad source. The stand-in never fills, so it never makes one. */
public class ATAdInfo {
    protected String placementId = "";
    protected String adsourceId = "";
    protected int networkFirmId;
    protected double ecpm;
    protected final Map<String, Object> extInfoMap = new HashMap<>();

    public String getPlacementId() {
        return placementId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public Map<String, Object> getExtInfoMap() {
        return extInfoMap;
    }
}
