package com.jalvator.ads.optBean.net;

import java.util.List;
import java.util.Map;

/** The ad config request: the dimensions the server picks rules by, and tags. */
public class AdConfigReq {
    private Dimensions dimensions;
    private List<String> tags;

    public void setDimensions(Dimensions dimensions) {
        this.dimensions = dimensions;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public static class Dimensions {
        private Map<String, String> customs;
        private String network;
        private int installInterval;
        private int lmt;
        private String channel;
        private String subChannel;
        private int businessLevel;
        private double businessConsumeAmount;

        public void setCustoms(Map<String, String> customs) {
            this.customs = customs;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public void setInstallInterval(int installInterval) {
            this.installInterval = installInterval;
        }

        public void setLmt(int lmt) {
            this.lmt = lmt;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setSubChannel(String subChannel) {
            this.subChannel = subChannel;
        }

        public void setBusinessLevel(int businessLevel) {
            this.businessLevel = businessLevel;
        }

        public void setBusinessConsumeAmount(double businessConsumeAmount) {
            this.businessConsumeAmount = businessConsumeAmount;
        }
    }
}
