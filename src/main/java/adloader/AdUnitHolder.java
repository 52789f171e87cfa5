/*
 * Pairs a placement id with the app-open loader currently held for it; currentAd starts null.
 */
package adloader;

import ads.creator.AppOpenLoader;

public final class AdUnitHolder {

    public final String placementId;

    public AppOpenLoader currentAd;

    public AdUnitHolder(String placementId) {
        this.placementId = placementId;
    }

}
