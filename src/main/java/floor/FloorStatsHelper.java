package floor;

import android.content.Context;

import com.jalvator.ads.admanager.log.AdLog;

/** Show bookkeeping of ads of placements in the MIX strategy. */
public final class FloorStatsHelper {
    private FloorStatsHelper() {
    }

    public static void recordShow(int platformId, int adType, long instanceId, Context context) {
        AdLog.d("algorithm", "[MIX] show platform=" + platformId + " type=" + adType + " instance=" + instanceId);
    }
}
