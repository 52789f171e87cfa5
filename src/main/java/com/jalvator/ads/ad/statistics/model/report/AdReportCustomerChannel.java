package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/** A new install campaign or media source, sent when either changes. */
public class AdReportCustomerChannel extends AdReport {
    private String mediaSource;
    private String campaign;

    public AdReportCustomerChannel() {
        event = AdReportEnum.CUSTOMER_CHANNEL;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "media_source", mediaSource);
        addNoNullProperty(jsonObject, "campaign", campaign);
        return jsonObject;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }
}
