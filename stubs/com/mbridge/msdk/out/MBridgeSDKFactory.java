// Stand-in for the Mintegral (MBridge) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
