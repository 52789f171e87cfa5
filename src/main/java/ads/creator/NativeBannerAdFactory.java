/*
 * Loader that builds either a native ad or a banner, chosen by the ad type in the config.
 */
package ads.creator;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdBanner;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;

import java.util.UUID;

public final class NativeBannerAdFactory extends AbstractAdLoader {
    @Override
    public final ActualAd createActualAd(OptAdInfoInner info) {
        // A type of 3 takes the native branch; any other value, such as 1, yields a banner.
        if (info.getAdType() == 3) {
            return new ActualAdNative(info.getPlatformId(),
                    info.getAdId(),
                    createAdCallback());
        } else {
            // The banner gets an AdEventForwarder over this loader instead of createAdCallback, is
            // sized by getBannerSize, and takes the ad id as its last argument.
            return new ActualAdBanner(info.getPlatformId(),
                    info.getBannerSize(),
                    new AdEventForwarder(this),
                    info.getAdId());
        }
    }

    public NativeBannerAdFactory(String unitId, String requestId, OptAdInfoInner info, UUID loadId) {
        super(unitId, requestId, info, loadId);
    }
}
