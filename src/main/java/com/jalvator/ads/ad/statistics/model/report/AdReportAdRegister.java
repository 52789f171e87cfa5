package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * The app's first registration with the ad layer, sent once. Its payload is only the base params.
 */
public class AdReportAdRegister extends AdReport {

    public AdReportAdRegister() {
        event = AdReportEnum.AD_REGISTER;
    }

    @Override
    public JsonObject getReportJsonObject() {
        return getBaseParam();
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
