/*
 * Loader for video ads. createActualAd builds an ActualAdVideo from the config's platform id and
 * ad id, with a callback from createAdCallback, and the constructor hands its arguments to
 * AbstractAdLoader.
 */
package ads.creator;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdVideo;

import java.util.UUID;

public final class VideoAdFactory extends AbstractAdLoader {
    @Override
    public final ActualAd createActualAd(OptAdInfoInner info) {
        return new ActualAdVideo(info.getPlatformId(),
                info.getAdId(),
                createAdCallback());
    }

    public VideoAdFactory(String unitId, String requestId, OptAdInfoInner info, UUID loadId) {
        super(unitId, requestId, info, loadId);
    }
}
