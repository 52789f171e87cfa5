package mixbanner;

import ads.creator.AbstractAdLoader;

/** A mixed banner/native placement: its id and the ad it last took for display. */
public final class MixBannerNativeMgr {
    public final String placementId;

    public AbstractAdLoader currentAd;

    public MixBannerNativeMgr(String placementId) {
        this.placementId = placementId;
    }
}
