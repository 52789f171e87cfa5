package floor;

import android.content.Context;

import ad.floor.FloorPricing;
import ad.floor.LoadFailLimiter;
import ad.floor.ShowFrequencyLimiter;
import appcontext.AppContextHolder;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import process.ProcessUtils;

/**
 * Result bookkeeping of ads of placements in the MIX_LITE strategy: a load success goes to the
 * floor tiers and clears the failure record, a show is counted for the show caps.
 */
public final class FloorModeHelper {
    /** The strategy mode these helpers serve. */
    public static final int defaultValue = com.jalvator.ads.ad.data.ControllerData.STRATEGY_MODE_MIX_LITE;

    private FloorModeHelper() {
    }

    public static void onLoadSuccess(OptAdInfoInner adInfoInner) {
        try {
            if (ProcessUtils.isMainProcess()) {
                Context context = AppContextHolder.getInstance().getContext();
                FloorPricing.INSTANCE.onAdLoadResult(adInfoInner, true);
                LoadFailLimiter.recordLoadFailure(context, 0, adInfoInner.getInstanceId());
            }
        } catch (Throwable ignored) {
        }
    }

    public static void onShowSuccess(OptAdInfoInner adInfoInner) {
        try {
            ShowFrequencyLimiter.getInstance().recordShow(adInfoInner);
        } catch (Throwable ignored) {
        }
    }
}
