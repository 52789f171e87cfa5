// Stand-in for the Mintegral (MBridge) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.mbridge.msdk.mbbid.out;

public class SplashBidRequestParams extends CommonBidRequestParams {
    public final boolean canSkip;
    public final int orientation;
    public final int width;
    public final int height;

    public SplashBidRequestParams(String placementId, String unitId, boolean canSkip, int orientation, int width,
            int height) {
        super(placementId, unitId);
        this.canSkip = canSkip;
        this.orientation = orientation;
        this.width = width;
        this.height = height;
    }
}
