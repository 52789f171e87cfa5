package rd;

import ads.creator.RewardedInterstitialAdFactory;

/** A rewarded interstitial placement: its id and the ad it last took for display. */
public final class PlacementManager {
    public final String placementId;

    public RewardedInterstitialAdFactory adLoader;

    public PlacementManager(String placementId) {
        this.placementId = placementId;
    }
}
