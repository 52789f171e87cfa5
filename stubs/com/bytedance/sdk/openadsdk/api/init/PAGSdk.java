// Stand-in for the Pangle (ByteDance PAG) SDK, which no registry serves: not the real SDK. Ads are
// not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    /** Initializes; an app id is required, as the SDK requires it. The callback runs on the main thread. */
    public static void init(Context context, final PAGConfig config, final PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (config == null || config.appId == null || config.appId.isEmpty()) {
                    if (callback != null) callback.fail(4000, "appId is empty");
                    return;
                }
                if (callback != null) callback.success();
            }
        });
    }

    /** The token for server-side bidding: none without the SDK. */
    public static String getBiddingToken() {
        return "";
    }
}
