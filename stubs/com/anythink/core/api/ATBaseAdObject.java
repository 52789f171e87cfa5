// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** What the stand-in ad objects share: a status with no fill, and callbacks on the main thread. */
public abstract class ATBaseAdObject {
    protected String placementId;
    protected ATAdSourceStatusListener sourceStatusListener;
    protected boolean loading;

    protected ATBaseAdObject(String placementId) {
        this.placementId = placementId;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, false, null);
    }

    public boolean isAdReady() {
        return false;
    }

    /** Starts a load that ends, on the main thread, with no fill handed to onNoFill. */
    protected void startLoad(final Runnable onNoFill) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (onNoFill != null) onNoFill.run();
            }
        });
    }
}
