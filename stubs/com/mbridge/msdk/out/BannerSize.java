// Stand-in for the Mintegral (MBridge) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.mbridge.msdk.out;

public class BannerSize {
    public static final int DEV_SET_TYPE = 5;
    private final int sizeType;
    private final int width;
    private final int height;

    public BannerSize(int sizeType, int width, int height) {
        this.sizeType = sizeType;
        // The preset types have fixed sizes; only the developer-set type takes width and height.
        if (sizeType == 2) {
            this.width = 320;
            this.height = 90;
        } else if (sizeType == 4) {
            this.width = 320;
            this.height = 50;
        } else {
            this.width = width;
            this.height = height;
        }
    }

    public int getHeight() {
        return height;
    }
}
