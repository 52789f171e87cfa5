// Stand-in for Meta Audience Network (com.facebook.ads), which no registry serves: not the real SDK.
// Ads are not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What the stand-in ad types share: a load that ends, on the main thread, with no fill. */
public abstract class StandInAd implements Ad {
    protected final String placementId;
    private boolean destroyed;

    protected StandInAd(String placementId) {
        this.placementId = placementId;
    }

    protected void loadWith(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !destroyed) listener.onError(StandInAd.this, AdError.NO_FILL);
            }
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
