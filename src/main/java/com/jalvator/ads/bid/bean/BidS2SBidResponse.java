package com.jalvator.ads.bid.bean;

/** One bid: its price, the payload to load with, and the win, loss and billing notice URLs. */
public class BidS2SBidResponse {
    private double price;
    private String payload;
    private String nUrl;
    private String lUrl;
    private String bUrl;

    public double getPrice() {
        return price;
    }

    public String getPayload() {
        return payload;
    }

    public String getnUrl() {
        return nUrl;
    }

    public String getlUrl() {
        return lUrl;
    }

    public String getbUrl() {
        return bUrl;
    }
}
