/*
 * Report for the WATERFALL_REQUEST event whose JSON body is the base parameters alone, without any
 * request-specific fields.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportWaterfallRequest extends AdReport {


    public AdReportWaterfallRequest() {
        // Set at construction; setEvent can still change it later.
        event = AdReportEnum.WATERFALL_REQUEST;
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
