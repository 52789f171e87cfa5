package com.jalvator.ads.ad.statistics.model;

/** The ad-layer events sent to the report server, with their event names. */
public enum AdReportEnum {
    SHOW_RESULT("show_result"),
    WATERFALL_REQUEST("waterfall_request"),
    WATERFALL_REQUEST_RESULT("waterfall_request_result"),
    STOP_PRELOAD("stop_preload"),
    UPDATE_CONFIG("update_config"),
    UPDATE_VERSION("update_version"),
    AD_REGISTER("ad_register"),
    SDK_INIT("sdk_init"),
    CUSTOMER_CHANNEL("customer_channel"),
    AD_CLOSE("ad_close");

    private final String eventName;

    AdReportEnum(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
