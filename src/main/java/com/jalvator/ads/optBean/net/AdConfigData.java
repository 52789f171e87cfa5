package com.jalvator.ads.optBean.net;

import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.GlobalConfig;

import java.util.List;

/** The body of an ad config: global settings, networks and placements. */
public class AdConfigData {
    private GlobalConfig globalConfig;
    private List<AdnData> adns;
    private List<AdPlacementData> placements;

    public GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public List<AdnData> getAdns() {
        return adns;
    }

    public List<AdPlacementData> getPlacements() {
        return placements;
    }
}
