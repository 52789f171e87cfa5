package com.jalvator.ads.ad.data;

import java.util.Map;

/** Settings of one ad network in the ad config. */
public class AdnData {
    private int adnId;
    private String sdkKey;
    private Map<String, Double> cpmValueWeights;
    private Map<String, Integer> requestRetryInterval;
    private RequestFrequencyInterval requestFrequencyInterval;
    private Map<String, ShowFrequencyInterval> showFrequencyIntervalMap;

    public int getAdnId() {
        return adnId;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public Map<String, Double> getCpmValueWeights() {
        return cpmValueWeights;
    }

    public Map<String, Integer> getRequestRetryInterval() {
        return requestRetryInterval;
    }

    public RequestFrequencyInterval getRequestFrequencyInterval() {
        return requestFrequencyInterval;
    }

    public Map<String, ShowFrequencyInterval> getShowFrequencyIntervalMap() {
        return showFrequencyIntervalMap;
    }
}
