package report;

import android.util.Log;

/**
 * Stand-in for the ad mediation SDK's event reporting: its report server can't be had here, so
 * each event (load, should-show, show, click, reward, paid, waterfall end) is written to the log
 * under "AdEventReporter" instead of being sent. Not the real reporting client.
 */
public final class AdEventReporter {
    private static final String TAG = "AdEventReporter";

    private AdEventReporter() {
    }

    private static void log(String event, Object... fields) {
        StringBuilder line = new StringBuilder(event);
        for (Object field : fields) {
            line.append(' ').append(field);
        }
        Log.d(TAG, line.toString());
    }

    public static void reportShouldShow(int adType, String placementId, String scene) {
        log("should_show", adType, placementId, scene);
    }

    public static void reportLoad(Object adInfo, long elapsedMs, boolean success) {
        log("load", adInfo, elapsedMs, success);
    }

    public static void reportLoad(Object adInfo, long elapsedMs, Object instance, boolean success) {
        log("load", adInfo, elapsedMs, instance, success);
    }

    public static void reportBidDuration(Object adInfo, long elapsedMs, boolean success) {
        log("bid", adInfo, elapsedMs, success);
    }

    public static void reportLoadResult(Object adInfo, long elapsedMs, Object instance, boolean success) {
        log("load_result", adInfo, elapsedMs, instance, success);
    }

    public static void reportShowRequest(Object adInfo, String adPositionId, String placementId) {
        log("show_request", adInfo, adPositionId, placementId);
    }

    public static void reportShowStart(Object adInfo, String adPositionId, String placementId) {
        log("show_start", adInfo, adPositionId, placementId);
    }

    public static void reportShow(Object adInfo) {
        log("show", adInfo);
    }

    public static void reportShow(Object adInfo, String adPositionId, String placementId) {
        log("show", adInfo, adPositionId, placementId);
    }

    public static void reportShow(Object adInfo, String adPositionId, Object sceneType, long loadToShowMs,
                                  String requestId, Object instance, boolean success, String placementId) {
        log("show", adInfo, adPositionId, sceneType, loadToShowMs, requestId, instance, success, placementId);
    }

    public static void reportClick(Object adInfo, String adPositionId, Object instance, long showToClickMs,
                                   long loadToClickMs, String placementId) {
        log("click", adInfo, adPositionId, instance, showToClickMs, loadToClickMs, placementId);
    }

    public static void reportFastClick(Object adInfo, String adPositionId, Object instance, long showToClickMs,
                                       String placementId) {
        log("fast_click", adInfo, adPositionId, instance, showToClickMs, placementId);
    }

    public static void reportReward(Object adInfo, String adPositionId, Object instance, double amount,
                                    String placementId) {
        log("reward", adInfo, adPositionId, instance, amount, placementId);
    }

    public static void reportAdmobPaid(Object adInfo, String adPositionId, Object sceneType, String requestId,
                                       double value, boolean dynamicFloor, Object instance, String placementId) {
        log("admob_paid", adInfo, adPositionId, sceneType, requestId, value, dynamicFloor, instance, placementId);
    }

    public static void reportEvent(Object adInfo, Object instance) {
        log("event", adInfo, instance);
    }

    public static void reportEventDetail(Object instance, Object adInfo, String adPositionId, String placementId) {
        log("event_detail", instance, adInfo, adPositionId, placementId);
    }

    /** The end of a waterfall round: its duration, whether an ad loaded, and its stats. */
    public static void report(long durationMs, boolean hasLoaded, Object stats) {
        log("waterfall_end", durationMs, hasLoaded, stats);
    }

    public static void reportAlgorithmEnd(long durationMs, boolean hasLoaded, Object stats) {
        report(durationMs, hasLoaded, stats);
    }

    public static void reportLoadFinish(long durationMs, boolean hasLoaded, Object stats) {
        report(durationMs, hasLoaded, stats);
    }
}
