// Stand-in for Meta Audience Network (com.facebook.ads), which no registry serves: not the real SDK.
// Ads are not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
    private static boolean sdkDebugger;

    private AdSettings() {
    }

    public static void turnOnSDKDebugger(Context context) {
        sdkDebugger = true;
    }
}
