package ad.floor;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import report.AdEventReporter;

/** Reports the first load of an instance under a mix or mix-lite placement, with its strategy. */
public final class StrategyReporter {
    private StrategyReporter() {
    }

    public static void report(Context context, OptAdInfoInner info) {
        AdEventReporter.reportEvent(info, info.getPlacementStrategyMode());
    }
}
