package com.jalvator.ads.admanager.log;

import android.util.Log;

/**
 * Log output of the ad layer. Debug lines show only at verbose level (set when the config names
 * test-mode networks); error lines always show.
 */
public final class AdLog {
    private static final String TAG = "AdLog";

    public enum LOG_LEVEL {
        error,
        verbose
    }

    private static volatile LOG_LEVEL level = LOG_LEVEL.error;

    private AdLog() {
    }

    public static void setLoggingLevel(LOG_LEVEL logLevel) {
        level = logLevel;
    }

    public static boolean isShowDLog() {
        return level == LOG_LEVEL.verbose;
    }

    public static void d(String msg) {
        if (isShowDLog()) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (isShowDLog()) {
            Log.d(TAG + "-" + tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(TAG + "-" + tag, String.valueOf(msg));
    }
}
