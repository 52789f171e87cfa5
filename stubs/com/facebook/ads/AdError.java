// Stand-in for Meta Audience Network (com.facebook.ads), which no registry serves: not the real SDK.
// Ads are not served here: loads report no fill, so the app's adapters and waterfall run on.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    public static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No fill: the ad SDK is a stand-in");
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
