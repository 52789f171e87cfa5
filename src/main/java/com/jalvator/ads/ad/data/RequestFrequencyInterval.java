package com.jalvator.ads.ad.data;

/** Load cap: at most limit loads within interval seconds. */
public class RequestFrequencyInterval {
    private long interval;
    private int limit;

    public long getInterval() {
        return interval;
    }

    public int getLimit() {
        return limit;
    }
}
