package com.jalvator.ads.optAdApi.bean;

/** Errors raised by the ad layer itself (network errors carry their own codes). */
public enum OptAdErrorEnum {
    ERROR_INIT_PLATFORM_NOT_SUPPORTED(-1101, "platform not supported"),
    ERROR_INIT_PLATFORM_APPLICATION(-1102, "platform init needs the application"),
    ERROR_NO_NETWORK(-1201, "no network"),
    ERROR_LOAD_NO_CONFIG(-1301, "no config for the placement"),
    ERROR_LOAD_NO_SDK_INIT(-1302, "sdk not initialized"),
    ERROR_LOAD_WF_NO_AD(-1303, "waterfall returned no ad"),
    ERROR_LOAD_TIME_OUT(-1304, "load timed out"),
    ERROR_SHOW_ERROR_NOT_INIT(-1401, "show before sdk init"),
    ERROR_SHOW_ERROR_NOT_LOAD(-1402, "show before load"),
    ERROR_SHOW_ERROR_NO_AD(-1403, "no ad to show"),
    ERROR_SHOW_ERROR_IS_NULL(-1404, "ad is null"),
    ERROR_SHOW_ERROR_IS_EXPIRED(-1405, "ad expired"),
    ERROR_SHOW_ERROR_CALL_SHOW_ERROR(-1406, "show call failed"),
    ERROR_SHOW_ERROR_BACKGROUND_SHOW(-1407, "app in background"),
    ERROR_SHOW_ERROR_NOT_AVAILABLE(-1408, "ad not available"),
    ERROR_SHOW_ERROR_TIME_OUT(-1409, "show timed out");

    private final int code;
    private final String msg;

    OptAdErrorEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
