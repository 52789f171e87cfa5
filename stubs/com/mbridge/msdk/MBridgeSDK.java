// Stand-in for the Mintegral (MBridge) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.mbridge.msdk;

import android.content.Context;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

public final class MBridgeSDK {
    private boolean initialized;
    private int consentStatus;
    private final Map<String, Integer> privateInfo = new HashMap<>();

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void setConsentStatus(Context context, int status) {
        this.consentStatus = status;
    }

    public void setUserPrivateInfoType(Context context, String key, int status) {
        privateInfo.put(key, status);
    }

    public void init(Map<String, String> config, Context context) {
        initialized = true;
    }

    public void init(Map<String, String> config, Context context, final SDKInitStatusListener listener) {
        initialized = true;
        if (listener != null) {
            StandIn.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitSuccess();
                }
            });
        }
    }

    public boolean isInitialized() {
        return initialized;
    }
}
