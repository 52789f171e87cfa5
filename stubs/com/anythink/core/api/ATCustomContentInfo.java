// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.core.api;

import java.util.Map;

/** A piece of custom content to review against a placement: by placement id or by eCPM. */
public final class ATCustomContentInfo {
    final String placementId;
    final double ecpm;
    final Map<String, Object> extra;

    public ATCustomContentInfo(String placementId, Map<String, Object> extra) {
        this.placementId = placementId;
        this.ecpm = -1.0;
        this.extra = extra;
    }

    public ATCustomContentInfo(double ecpm, Map<String, Object> extra) {
        this.placementId = null;
        this.ecpm = ecpm;
        this.extra = extra;
    }
}
