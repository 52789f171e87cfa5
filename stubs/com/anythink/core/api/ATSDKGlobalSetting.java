// Stand-in for the TopOn (AnyThink) SDK, which no registry serves: not the real SDK. Ads are not
// served here: loads report no fill, so the app's adapters and waterfall run on.
package com.anythink.core.api;

import java.util.List;

public final class ATSDKGlobalSetting {
    private ATSDKGlobalSetting() {
    }

    /**
     * Reviews custom content against the placement's own ads: the highest eCPM above what the
     * placement holds wins. The stand-in placement holds no ad, so it stands at 0.
     */
    public static ATCustomContentResult customContentReviewResult(List<ATCustomContentInfo> contents) {
        double best = -1.0;
        if (contents != null) {
            for (ATCustomContentInfo info : contents) {
                if (info.placementId == null && info.ecpm > 0.0 && info.ecpm > best) best = info.ecpm;
            }
        }
        return new ATCustomContentResult(best);
    }
}
