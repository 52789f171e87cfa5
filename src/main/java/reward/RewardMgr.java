package reward;

import ads.creator.RewardedAdFactory;

/** A rewarded placement: its id and the ad it last took for display. */
public final class RewardMgr {
    public final String placementId;

    public RewardedAdFactory currentAd;

    public RewardMgr(String placementId) {
        this.placementId = placementId;
    }
}
