// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATBaseAdObject;
import com.anythink.core.api.AdError;

public class ATNative extends ATBaseAdObject {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public void makeAdRequest() {
        startLoad(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onNativeAdLoadFail(AdError.noFill());
            }
        });
    }

    /** The loaded ad, or null when there is none: the stand-in never has one. */
    public NativeAd getNativeAd() {
        return null;
    }
}
