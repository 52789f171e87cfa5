package com.mbridge.msdk.video.signal.communication;

import android.content.res.Resources;
import android.util.TypedValue;

import com.jalvator.ads.admanager.log.AdLog;

/**
 * The app's small shared helpers: log lines built on a
 * StringBuilder, a dp offset, string joins and parameter null checks.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A denied request reports false to the callback, whether or not it may be asked again. */
    public static void reportDenied(java.util.ArrayList<?> deniedPermissions, boolean never, permission.PermissionCallback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }

    /** Logs the builder's text followed by value under the tag. */
    public static void appendAndLog(StringBuilder sb, String value, String tag) {
        sb.append(value);
        AdLog.d(tag, sb.toString());
    }

    /** Logs the builder's text followed by value and suffix under the tag. */
    public static void appendAndLogWithSuffix(StringBuilder sb, String value, String suffix, String tag) {
        sb.append(value);
        sb.append(suffix);
        AdLog.d(tag, sb.toString());
    }

    /** value moved on by dp density-independent pixels of the system display. */
    public static float plusDp(int dp, float value) {
        return value + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    public static float plusDp(int dp, int value) {
        return plusDp(dp, (float) value);
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** A number as a request parameter's text. */
    public static String paramText(int value) {
        return String.valueOf(value);
    }

    /** Throws when a parameter that must not be null is, naming it. */
    public static void checkParams(Object first, String firstName, Object second, String secondName, Object third,
            String thirdName) {
        check(first, firstName);
        check(second, secondName);
        check(third, thirdName);
    }

    private static void check(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** Decodes a TCF v2 consent string (its core segment). */
    public static tcf.TcString decodeTcString(String tc) {
        return tcf.TcString.decode(tc);
    }
}
