package com.jalvator.ads.bid.bean;

/** An instance's bid result: its currency and the bid, if any. */
public class BidS2SResultDataResponse {
    private String cur;
    private BidS2SBidResponse bid;

    public String getCur() {
        return cur;
    }

    public BidS2SBidResponse getBid() {
        return bid;
    }
}
