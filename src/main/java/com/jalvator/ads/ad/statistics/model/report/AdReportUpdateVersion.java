/*
 * Report for the UPDATE_VERSION event; its JSON is exactly what getBaseParam returns, with no
 * extra keys added.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportUpdateVersion extends AdReport {


    public AdReportUpdateVersion() {
        // Fixed here at construction, though setEvent may overwrite it.
        event = AdReportEnum.UPDATE_VERSION;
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
