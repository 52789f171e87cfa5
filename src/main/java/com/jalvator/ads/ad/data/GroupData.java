package com.jalvator.ads.ad.data;

import java.util.List;

/** One waterfall group of a placement rule. */
public class GroupData {
    private List<OptAdInfoInner> adList;
    private AdGroupSetting adGroupSetting;

    public List<OptAdInfoInner> getAdList() {
        return adList;
    }

    public AdGroupSetting getAdGroupSetting() {
        return adGroupSetting;
    }

    /** A group's switches; enableDetection 1 makes its ads the high/medium/low tiers. */
    public static class AdGroupSetting {
        public int enableDetection;
    }
}
