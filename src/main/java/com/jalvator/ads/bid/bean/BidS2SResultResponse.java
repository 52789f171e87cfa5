package com.jalvator.ads.bid.bean;

/** One instance's entry in a bid response. */
public class BidS2SResultResponse {
    private long instanceId;
    private BidS2SResultDataResponse data;

    public long getInstanceId() {
        return instanceId;
    }

    public BidS2SResultDataResponse getData() {
        return data;
    }
}
