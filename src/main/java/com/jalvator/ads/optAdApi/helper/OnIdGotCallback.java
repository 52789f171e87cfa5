package com.jalvator.ads.optAdApi.helper;

/** Receives the device ids once they are known. */
public interface OnIdGotCallback {
    void onIdGot(String androidId, String gaid);
}
