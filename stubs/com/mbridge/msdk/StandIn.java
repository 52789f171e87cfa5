// Stand-in for the Mintegral (MBridge) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.mbridge.msdk;

import android.os.Handler;
import android.os.Looper;

/** Posts the stand-in's callbacks to the main thread, as the SDK delivers them. */
public final class StandIn {
    public static final String NO_FILL = "no fill: the ad SDK is a stand-in";

    private StandIn() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
