// Stand-in for the Mintegral (MBridge) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.StandIn;
import com.mbridge.msdk.out.BaseExtraInterfaceForHandler;
import com.mbridge.msdk.out.MBridgeIds;

public class MBNewInterstitialHandler implements BaseExtraInterfaceForHandler {
    private final String placementId;
    private final String unitId;
    private NewInterstitialListener listener;
    private int mute;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void playVideoMute(int mute) {
        this.mute = mute;
    }

    public void load() {
        startLoad(null);
    }

    public boolean isReady() {
        return false;
    }

    /** Shows nothing: with no fill there is no ad to show. */
    public void show() {
    }

    private void startLoad(final String token) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onResourceLoadFail(new MBridgeIds(placementId, unitId, token), StandIn.NO_FILL);
            }
        });
    }
}
