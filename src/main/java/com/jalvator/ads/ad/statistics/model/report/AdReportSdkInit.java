package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/** The ad layer's initialisation, sent on every init with its status. */
public class AdReportSdkInit extends AdReport {
    private int initializeStatus;

    public AdReportSdkInit() {
        event = AdReportEnum.SDK_INIT;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        jsonObject.addProperty("initialize_status", initializeStatus);
        return jsonObject;
    }

    public void setInitializeStatus(int initializeStatus) {
        this.initializeStatus = initializeStatus;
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
