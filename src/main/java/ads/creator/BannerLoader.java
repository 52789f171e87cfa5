/*
 * Builds banner ads. The ActualAdBanner gets the slot's platform, ad id and configured banner
 * size. It reports events through an AdEventForwarder bound to this loader.
 */
package ads.creator;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdBanner;

import java.util.UUID;

public final class BannerLoader extends AbstractAdLoader {
    @Override
    public final ActualAd createActualAd(OptAdInfoInner adInfoInner) {
        int platformId = adInfoInner.getPlatformId();
        String adId = adInfoInner.getAdId();

        int bannerSize = adInfoInner.getBannerSize();
        // The forwarder reads this loader's listener at event time, so it can be created before
        // the listener is set.
        AdEventForwarder adEventForwarder = new AdEventForwarder(this);
        return new ActualAdBanner(platformId, bannerSize, adEventForwarder, adId);
    }

    public BannerLoader(String templateAdId, String unitAdId, OptAdInfoInner adInfoInner, UUID owner) {
        super(templateAdId, unitAdId, adInfoInner, owner);
        adInfoInner.getBannerSize();
    }
}
