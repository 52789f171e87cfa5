// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves:
// not the real SDK. No ad is served: each load fills with a plain stand-in ad (no creative, no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** Ends a stand-in load on the main thread with its plain ad; what a shown ad reports and shows. */
public final class StandIn {
    private StandIn() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static <AdT> void loaded(final AdLoadCallback<AdT> callback, final AdT ad) {
        post(() -> {
            if (callback != null) callback.onAdLoaded(ad);
        });
    }

    /** The paid event of a stand-in impression: it earns nothing, of a value whose precision is unknown. */
    public static void paid(OnPaidEventListener listener) {
        if (listener != null) listener.onPaidEvent(new AdValue(0, "USD", 0));
    }

    /** The stand-in ad's plain view: the word "Ad" on grey. */
    public static TextView plainView(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
