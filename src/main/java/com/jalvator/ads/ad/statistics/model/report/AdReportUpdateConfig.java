/*
 * Report for the UPDATE_CONFIG event whose JSON payload is only the shared base parameters, with
 * no fields of its own.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportUpdateConfig extends AdReport {


    public AdReportUpdateConfig() {
        // The event can still be replaced through setEvent.
        event = AdReportEnum.UPDATE_CONFIG;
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
