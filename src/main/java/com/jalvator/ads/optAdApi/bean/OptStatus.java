package com.jalvator.ads.optAdApi.bean;

/** Outcome of a load, as handed to OptAdLoadListener.onAdLoadEnd. */
public enum OptStatus {
    STATUS_SUCCESS,
    STATUS_FAILED
}
