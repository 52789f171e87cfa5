package com.jalvator.ads.optAdApi.bean;

/** A load or show error: the ad layer's code, the network's own code and a message. */
public class OptAdError {
    public final int errorCode;
    public final int thirdErrorCode;
    public final String errorMsg;

    public OptAdError(int errorCode, int thirdErrorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.thirdErrorCode = thirdErrorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "OptAdError{code=" + errorCode + ", thirdCode=" + thirdErrorCode + ", msg=" + errorMsg + "}";
    }
}
