package com.jalvator.ads.optBean.net;

import java.util.List;

/** The ad config as the server (or the bundled asset) answers it. */
public class AdConfigRsp {
    private int code;
    private String country;
    private String requestId;
    private boolean test;
    private List<String> reportEventIds;
    private List<String> uarx;
    private AdConfigData adConfigData;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public String getCountry() {
        return country;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isTest() {
        return test;
    }

    public List<String> getReportEventIds() {
        return reportEventIds;
    }

    public List<String> getUarx() {
        return uarx;
    }

    public AdConfigData getAdConfigData() {
        return adConfigData;
    }
}
