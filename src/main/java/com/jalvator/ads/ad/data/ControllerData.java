package com.jalvator.ads.ad.data;

/** Strategy modes a placement rule's setting names. */
public final class ControllerData {
    public static final int STRATEGY_MODE_WATERFALL = 0;
    public static final int STRATEGY_MODE_MIX = 1;
    public static final int STRATEGY_MODE_MIX_LITE = 2;

    private ControllerData() {
    }
}
