// Stand-in for the Mintegral (MBridge) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import com.mbridge.msdk.StandIn;

import java.util.Map;

public class MBNativeHandler implements BaseExtraInterfaceForHandler {
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener adListener;
    private NativeListener.NativeTrackingListener trackingListener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    /** The properties a native handler is made with: its placement and unit. */
    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new java.util.HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.adListener = listener;
    }

    public void setTrackingListener(NativeListener.NativeTrackingListener listener) {
        this.trackingListener = listener;
    }

    public void load() {
        startLoad();
    }

    public void release() {
        adListener = null;
        trackingListener = null;
    }

    public void registerView(View view, Campaign campaign) {
    }

    private void startLoad() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onAdLoadError(StandIn.NO_FILL);
            }
        });
    }
}
