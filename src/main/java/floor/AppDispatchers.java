package floor;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import ad.floor.FloorPricing;

/**
 * An instance's load result under the mix strategy, kept by the same floor-tier bookkeeping the
 * mix-lite strategy feeds directly.
 */
public final class AppDispatchers {
    private AppDispatchers() {
    }

    public static void onLoadResult(Context context, OptAdInfoInner info, long instanceId, boolean success) {
        FloorPricing.INSTANCE.onAdLoadResult(info, success);
    }
}
