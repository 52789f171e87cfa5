// Stand-in for the Mintegral (MBridge) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.mbridge.msdk.out;

import android.view.View;
import android.view.ViewGroup;

import com.mbridge.msdk.StandIn;

public class MBSplashHandler implements BaseExtraInterfaceForHandler {
    private final String placementId;
    private final String unitId;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private View logoView;

    public MBSplashHandler(String placementId, String unitId, boolean canSkip, int countdownSeconds) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        this.showListener = listener;
    }

    public void setLogoView(View view, int width, int height) {
        this.logoView = view;
    }

    public void preLoad() {
        startLoad(null);
    }

    public void preLoadByToken(String token) {
        startLoad(token);
    }

    public boolean isReady() {
        return false;
    }

    public boolean isReady(String token) {
        return false;
    }

    /** Nothing is ready, so showing fails as the SDK reports it. */
    public void show(ViewGroup container) {
        show(container, null);
    }

    public void show(ViewGroup container, String token) {
        if (showListener != null) showListener.onShowFailed(new MBridgeIds(placementId, unitId, token), "ad not ready");
    }

    public void onDestroy() {
        loadListener = null;
        showListener = null;
    }

    private void startLoad(final String token) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (loadListener != null) loadListener.onLoadFailed(new MBridgeIds(placementId, unitId, token), StandIn.NO_FILL, 1);
            }
        });
    }
}
