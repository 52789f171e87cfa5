package com.jalvator.ads.ad.data;

import java.util.List;
import java.util.Map;

/** Settings of the ad config that hold for every network and placement. */
public class GlobalConfig {
    private List<Integer> testModeAdnId;
    private Map<String, Integer> requestRetryInterval;
    private RequestFrequencyInterval requestFrequencyInterval;
    private Map<String, ShowFrequencyInterval> showFrequencyIntervalMap;

    public List<Integer> getTestModeAdnId() {
        return testModeAdnId;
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
