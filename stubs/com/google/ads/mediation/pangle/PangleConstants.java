// Stand-in for the Google Mobile Ads mediation adapters (com.google.ads.mediation), which no registry
// here serves: not the real adapters; only what the app's code reaches of them.
package com.google.ads.mediation.pangle;

import com.google.android.gms.ads.AdError;

public final class PangleConstants {
    public static final String ERROR_DOMAIN = "com.pangle.ads";

    private PangleConstants() {
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, ERROR_DOMAIN);
    }
}
