/*
 * Loader for native ads. createActualAd builds an ActualAdNative from the config's platform id and
 * ad id, with a callback from createAdCallback, and the constructor passes its arguments to
 * AbstractAdLoader.
 */
package ads.creator;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;

import java.util.UUID;

public final class NativeAdFactory extends AbstractAdLoader {
    @Override
    public final ActualAd createActualAd(OptAdInfoInner info) {
        return new ActualAdNative(info.getPlatformId(),
                info.getAdId(),
                createAdCallback());
    }

    public NativeAdFactory(String unitId, String requestId, OptAdInfoInner info, UUID loadId) {
        super(unitId, requestId, info, loadId);
    }
}
