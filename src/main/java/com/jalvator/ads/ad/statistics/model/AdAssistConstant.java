package com.jalvator.ads.ad.statistics.model;

/** Event ids of the click-rate assist reports. */
public final class AdAssistConstant {
    public static final int AD_ASSIST_SHOW = 1;

    private AdAssistConstant() {
    }
}
