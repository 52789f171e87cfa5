package com.jalvator.ads.optBean.net;

import adinfo.AdExtraInfo;

import com.jalvator.ads.ad.data.GroupData;

import java.util.List;

/** One placement of the ad config: its ad type and the rules that pick its waterfall. */
public class AdPlacementData {
    private String placementId;
    private int adType;
    private List<AdPlacementRule> rules;

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return adType;
    }

    public List<AdPlacementRule> getRules() {
        return rules;
    }

    /** A condition on a request dimension, e.g. network eq "wifi". */
    public static class AdPlacementMatcher {
        private String dimension;
        private String op;
        private String value;
        private List<String> values;

        public String getDimension() {
            return dimension;
        }

        public String getOp() {
            return op;
        }

        public String getValue() {
            return value;
        }

        public List<String> getValues() {
            return values;
        }
    }

    /** How a rule's waterfall runs. */
    public static class AdPlacementSetting {
        private int strategyMode;
        private int binaryConfig;
        private int cacheCount;
        private int floorPreload;
        private int floorPreloadInterval;

        public int getStrategyMode() {
            return strategyMode;
        }

        public int getBinaryConfig() {
            return binaryConfig;
        }

        public int getCacheCount() {
            return cacheCount;
        }

        public int getFloorPreload() {
            return floorPreload;
        }

        public int getFloorPreloadInterval() {
            return floorPreloadInterval;
        }
    }

    /** One rule: the matchers that select it and the ad groups it loads. */
    public static class AdPlacementRule {
        private String ruleId;
        private String abtId;
        private List<AdPlacementMatcher> matchers;
        private AdPlacementSetting setting;
        private List<GroupData> groups;
        private transient String instanceIds;
        private transient AdExtraInfo adExtraInfo;

        public String getRuleId() {
            return ruleId;
        }

        public String getAbtId() {
            return abtId;
        }

        public List<AdPlacementMatcher> getMatchers() {
            return matchers;
        }

        public AdPlacementSetting getSetting() {
            return setting;
        }

        public List<GroupData> getGroups() {
            return groups;
        }

        public String getInstanceIds() {
            return instanceIds;
        }

        public void setInstanceIds(String instanceIds) {
            this.instanceIds = instanceIds;
        }

        public AdExtraInfo getAdExtraInfo() {
            return adExtraInfo;
        }

        public void setAdExtraInfo(AdExtraInfo adExtraInfo) {
            this.adExtraInfo = adExtraInfo;
        }
    }
}
