package com.jalvator.ads.bid.bean;

import java.util.List;

/** The bid server's answer to one server-to-server bid request. */
public class BidResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    /** The per-instance results. */
    public static class Data {
        private List<BidS2SResultResponse> results;

        public List<BidS2SResultResponse> getResults() {
            return results;
        }
    }
}
