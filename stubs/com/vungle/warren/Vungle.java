// Stand-in for the Vungle (Liftoff Monetize) SDK, which no registry serves: not the real SDK. Ads are
// not served here; init completes so the app's platform setup runs, and loads report no fill.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public final class Vungle {
    private static volatile boolean initialized;
    private static Consent consent;
    private static String consentMessageVersion;

    private Vungle() {
    }

    public enum Consent {
        OPTED_IN, OPTED_OUT
    }

    /** Initializes and tells the callback on the main thread; an app id is required. */
    public static void init(final String appId, Context context, final InitCallback callback, z_2 settings) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (appId == null || appId.isEmpty()) {
                    if (callback != null) callback.onError(new VungleException(6, "App id is empty"));
                    return;
                }
                initialized = true;
                if (callback != null) callback.onSuccess();
            }
        });
    }

    /** Every load ends with no fill (the ad server serves nothing here), on the main thread. */
    public static void loadAd(final String id, final LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onError(id, new VungleException(VungleException.NO_SERVE, "no fill: the ad SDK is a stand-in"));
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void updateConsentStatus(Consent status, String messageVersion) {
        consent = status;
        consentMessageVersion = messageVersion;
    }

    public static Consent getConsentStatus() {
        return consent;
    }

    public static String getConsentMessageVersion() {
        return consentMessageVersion;
    }
}
