// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves:
// not the real SDK. Ads are not served here: loads report no fill, so the app's adapters run on.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Ends a stand-in load on the main thread with no fill. */
public final class StandIn {
    private StandIn() {
    }

    public static void noFill(final AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    static void noFill(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
