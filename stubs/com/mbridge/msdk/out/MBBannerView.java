// Stand-in for the Mintegral (MBridge) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

import com.mbridge.msdk.StandIn;

public class MBBannerView extends FrameLayout implements BaseExtraInterfaceForHandler {
    private BannerSize bannerSize;
    private String placementId;
    private String unitId;
    private int refreshTime;
    private boolean allowShowCloseBtn;
    private BannerAdListener listener;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize bannerSize, String placementId, String unitId) {
        this.bannerSize = bannerSize;
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setRefreshTime(int seconds) {
        this.refreshTime = seconds;
    }

    public void setAllowShowCloseBtn(boolean allow) {
        this.allowShowCloseBtn = allow;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        loadFromBid(null);
    }

    /** Loads, and reports no fill on the main thread. */
    public void loadFromBid(final String token) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLoadFailed(new MBridgeIds(placementId, unitId, token), StandIn.NO_FILL);
            }
        });
    }

    public void release() {
        listener = null;
        removeAllViews();
    }
}
