package com.jalvator.ads.ad.data;

import ad.bid.BidResult;
import adinfo.AdExtraInfo;
import oc.AdExtraPlatformInfo;

import java.util.List;
import java.util.Map;

/**
 * One ad unit of a placement rule, as the ad config lists it (network, unit id, price, limits),
 * plus what the waterfall learns about it while it runs.
 */
public class OptAdInfoInner {
    /** Role of an AdMob unit in the dynamic floor split. */
    public enum AdmobDynamicFlag {
        DYNAMIC,
        DYNAMIC_TEST,
        HIGH,
        MEDIUM,
        FLOOR
    }

    /** A network served inside this unit (mediation), with its own price. */
    public static class WrappedInstance {
        private int adnId;
        private double ecpm;

        public int getAdnId() {
            return adnId;
        }

        public double getEcpm() {
            return ecpm;
        }

        public void setEcpm(double ecpm) {
            this.ecpm = ecpm;
        }
    }

    // from the config
    private String adId;
    private long instanceId;
    private int platformId;
    private int adType;
    private double ecpm;
    private int bidType;
    private int precision;
    private int adStyle;
    private long adExpiredTime;
    private Map<String, Integer> requestRetryInterval;
    private RequestFrequencyInterval requestFrequencyInterval;
    private ShowFrequencyInterval showFrequencyInterval;
    private List<WrappedInstance> wrappedInstances;

    // set while the config is parsed and the waterfall runs
    private transient String placementId;
    private transient int placementAdType;
    private transient int placementStrategyMode;
    private transient AdExtraInfo adExtraInfo;
    private transient AdExtraPlatformInfo adExtraPlatformInfo;
    private transient int index;
    private transient int bannerSize;
    private transient double pureEcpm;
    private transient double cpmValueWeights = 1.0;
    private transient double cpmValueForFloor;
    private transient BidResult bidInfo;
    private transient AdmobDynamicFlag admobDynamicFlag;
    private transient boolean admobDynamicFloor;
    private transient double admobDynamicWeight;

    public String getAdId() {
        return adId;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getAdType() {
        return adType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    /** The price the networks are told (win/loss notices, reports). */
    public double getRealEcpm() {
        return ecpm;
    }

    /** The price used for ranking: the eCPM times the network's weight for this ad type. */
    public double getWeightEcpm() {
        return ecpm * cpmValueWeights;
    }

    public double getPureEcpm() {
        return pureEcpm;
    }

    public void setPureEcpm(double pureEcpm) {
        this.pureEcpm = pureEcpm;
    }

    /**
     * Ranks the ad at a predicted price; the price is also kept as its own estimate, which a load
     * success falls back to when the network reports none.
     */
    public void setAndRestorePredictEcpm(double predictEcpm) {
        this.ecpm = predictEcpm;
        this.pureEcpm = predictEcpm;
    }

    public double getCpmValueWeights() {
        return cpmValueWeights;
    }

    public void setCpmValueWeights(double cpmValueWeights) {
        this.cpmValueWeights = cpmValueWeights;
    }

    public double getCpmValueForFloor() {
        return cpmValueForFloor;
    }

    public void setCpmValueForFloor(double cpmValueForFloor) {
        this.cpmValueForFloor = cpmValueForFloor;
    }

    public int getBidType() {
        return bidType;
    }

    /** The bid price times the network's weight for this ad type; 0 before a bid answers. */
    public double getWeightBidEcpm() {
        return bidInfo == null ? 0.0 : bidInfo.price * cpmValueWeights;
    }

    public BidResult getBidInfo() {
        return bidInfo;
    }

    public void setBidInfo(BidResult bidInfo) {
        this.bidInfo = bidInfo;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public int getAdStyle() {
        return adStyle;
    }

    /** Seconds a loaded ad stays valid. */
    public long getAdExpiredTime() {
        return adExpiredTime;
    }

    public Map<String, Integer> getRequestRetryInterval() {
        return requestRetryInterval;
    }

    public RequestFrequencyInterval getRequestFrequencyInterval() {
        return requestFrequencyInterval;
    }

    public ShowFrequencyInterval getShowFrequencyInterval() {
        return showFrequencyInterval;
    }

    public List<WrappedInstance> getWrappedInstances() {
        return wrappedInstances;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public int getPlacementAdType() {
        return placementAdType;
    }

    public void setPlacementAdType(int placementAdType) {
        this.placementAdType = placementAdType;
    }

    public int getPlacementStrategyMode() {
        return placementStrategyMode;
    }

    public void setPlacementStrategyMode(int placementStrategyMode) {
        this.placementStrategyMode = placementStrategyMode;
    }

    public AdExtraInfo getAdExtraInfo() {
        return adExtraInfo;
    }

    public void setAdExtraInfo(AdExtraInfo adExtraInfo) {
        this.adExtraInfo = adExtraInfo;
    }

    public AdExtraPlatformInfo getAdExtraPlatformInfo() {
        return adExtraPlatformInfo;
    }

    public void setAdExtraPlatformInfo(AdExtraPlatformInfo adExtraPlatformInfo) {
        this.adExtraPlatformInfo = adExtraPlatformInfo;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getBannerSize() {
        return bannerSize;
    }

    public void setBannerSize(int bannerSize) {
        this.bannerSize = bannerSize;
    }

    public AdmobDynamicFlag getAdmobDynamicFlag() {
        return admobDynamicFlag;
    }

    public void setAdmobDynamicFlag(AdmobDynamicFlag admobDynamicFlag) {
        this.admobDynamicFlag = admobDynamicFlag;
    }

    public boolean isAdmobDynamicFloor() {
        return admobDynamicFloor;
    }

    public void setAdmobDynamicFloor(boolean admobDynamicFloor) {
        this.admobDynamicFloor = admobDynamicFloor;
    }

    public double getAdmobDynamicWeight() {
        return admobDynamicWeight;
    }

    @Override
    public String toString() {
        return "OptAdInfoInner{adId=" + adId + ", instanceId=" + instanceId + ", platformId=" + platformId
                + ", adType=" + adType + ", ecpm=" + ecpm + ", placementId=" + placementId + "}";
    }
}
