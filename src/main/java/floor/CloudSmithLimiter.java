package floor;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.wf.CloudSmithBean;

import app.util4.AdUtils;

/**
 * The dynamic floor ("cloud smith") keeps up to two tiers per placement and network, each held by
 * one instance. While a network has a tier, its other instances are limited for that placement.
 */
public final class CloudSmithLimiter {
    private CloudSmithLimiter() {
    }

    public static boolean isPlatformLimited(Context context, OptAdInfoInner ad) {
        CloudSmithBean first = AdUtils.getCloudSmithBean(ad.getPlacementId(), ad.getPlatformId(), 0);
        CloudSmithBean second = AdUtils.getCloudSmithBean(ad.getPlacementId(), ad.getPlatformId(), 1);
        if (first == null && second == null) {
            return false;
        }
        return (first == null || first.instanceId != ad.getInstanceId())
                && (second == null || second.instanceId != ad.getInstanceId());
    }
}
