// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.core.api;

public final class ATCustomContentResult {
    private final double customContentDouble;

    ATCustomContentResult(double customContentDouble) {
        this.customContentDouble = customContentDouble;
    }

    /** The eCPM of the custom content that won the review, or -1.0 when none did. */
    public double getCustomContentDouble() {
        return customContentDouble;
    }
}
