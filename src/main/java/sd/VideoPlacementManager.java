package sd;

import ads.creator.VideoAdFactory;

/** A video placement: its id and the ad it last took for display. */
public final class VideoPlacementManager {
    public final String placementId;

    public VideoAdFactory adLoader;

    public VideoPlacementManager(String placementId) {
        this.placementId = placementId;
    }
}
