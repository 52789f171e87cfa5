package com.jalvator.ads.ad.model;

/** Revenue of one ad impression, as a network's paid event reports it. */
public class AdPaid {
    private double paid_value;
    private final String currency;
    private final int precision;
    private final String ad_network;
    private final int adType;
    /** The network served inside a mediated unit; negative for the unit itself. */
    private final int subAdPlatformId;
    private final String sourceInstanceId;
    private int controllerDataAdType;
    private boolean dynamicFloor;

    public AdPaid(double paidValue, String currency, int precision, String adNetwork, int adType,
                  int subAdPlatformId, String sourceInstanceId) {
        this.paid_value = paidValue;
        this.currency = currency;
        this.precision = precision;
        this.ad_network = adNetwork;
        this.adType = adType;
        this.subAdPlatformId = subAdPlatformId;
        this.sourceInstanceId = sourceInstanceId;
    }

    public double getPaid_value() {
        return paid_value;
    }

    public void setPaid_value(double paidValue) {
        this.paid_value = paidValue;
    }

    public String getCurrency() {
        return currency;
    }

    public int getPrecision() {
        return precision;
    }

    public String getAd_network() {
        return ad_network;
    }

    public int getAdType() {
        return adType;
    }

    public int getSubAdPlatformId() {
        return subAdPlatformId;
    }

    public String getSourceInstanceId() {
        return sourceInstanceId;
    }

    public int getControllerDataAdType() {
        return controllerDataAdType;
    }

    public void setControllerDataAdType(int controllerDataAdType) {
        this.controllerDataAdType = controllerDataAdType;
    }

    public boolean isDynamicFloor() {
        return dynamicFloor;
    }

    public void setDynamicFloor(boolean dynamicFloor) {
        this.dynamicFloor = dynamicFloor;
    }
}
