package com.jalvator.ads.optBean.net;

import java.util.List;

/** The server-to-server bid request: the placement, its rule and the bidding instances. */
public class AdBidReq {
    private String placementId;
    private String ruleId;
    private int adType;
    private List<Long> instanceIds;

    public AdBidReq(String placementId, String ruleId, int adType, List<Long> instanceIds) {
        this.placementId = placementId;
        this.ruleId = ruleId;
        this.adType = adType;
        this.instanceIds = instanceIds;
    }

    @Override
    public String toString() {
        return "AdBidReq{placementId=" + placementId + ", ruleId=" + ruleId + ", adType=" + adType
                + ", instanceIds=" + instanceIds + "}";
    }
}
