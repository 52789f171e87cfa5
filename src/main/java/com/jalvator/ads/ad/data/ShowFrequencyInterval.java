package com.jalvator.ads.ad.data;

/** Show cap: more than limit shows within interval seconds blocks the level for blockDuration seconds. */
public class ShowFrequencyInterval {
    private long interval;
    private int limit;
    private long blockDuration;

    public long getInterval() {
        return interval;
    }

    public int getLimit() {
        return limit;
    }

    public long getBlockDuration() {
        return blockDuration;
    }
}
