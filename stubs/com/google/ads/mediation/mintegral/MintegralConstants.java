// Stand-in for the Google Mobile Ads mediation adapters (com.google.ads.mediation), which no registry
// here serves: not the real adapters; only what the app's code reaches of them.
package com.google.ads.mediation.mintegral;

import com.google.android.gms.ads.AdError;

public final class MintegralConstants {
    public static final String ERROR_DOMAIN = "com.mbridge.msdk";

    private MintegralConstants() {
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, ERROR_DOMAIN);
    }
}
