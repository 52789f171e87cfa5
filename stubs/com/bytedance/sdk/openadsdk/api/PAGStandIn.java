// Stand-in for the Pangle (ByteDance PAG) SDK, which no registry serves: not the real SDK. Ads are
// not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/** What the stand-in ad types share: a load that ends with no fill, and bid notices. */
public abstract class PAGStandIn {
    public static final int NO_FILL = 20001;
    protected final Map<String, Object> mediaExtraInfo = new java.util.HashMap<>();

    /** Reports no fill to the listener on the main thread. */
    protected static void noFill(final PAGLoadListener<?> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError(NO_FILL, "no fill: the ad SDK is a stand-in");
            }
        });
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void win(Double price) {
    }

    public void loss(Double price, String reason, String winBidder) {
    }
}
