/*
 * Reports the result of a waterfall request: the base parameters plus a request time and a status
 * code, both set by callers before serializing.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportWaterfallResult extends AdReport {
    /**
     * Sent as request_time, and stays 0 if never set.
     */
    private long adRequestTime;
    /**
     * Sent under the key status, and defaults to 0 when unset.
     */
    private int requestStatus;


    public AdReportWaterfallResult() {
        // Uses WATERFALL_REQUEST_RESULT, which is distinct from the WATERFALL_REQUEST event of the
        // request report.
        event = AdReportEnum.WATERFALL_REQUEST_RESULT;
    }


    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "request_time", adRequestTime);
        addNoNullProperty(jsonObject, "status", requestStatus);
        return jsonObject;
    }

    public long getAdRequestTime() {
        return adRequestTime;
    }

    public void setAdRequestTime(long adRequestTime) {
        this.adRequestTime = adRequestTime;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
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
