/*
 * report only checks Log.isLoggable for the FirebaseCrashlytics tag at DEBUG level, leaving its
 * argument unread.
 */
package app.crashlog;

import android.util.Log;

import crashreport.ListUtil;

public final class CrashlyticsLogger implements CrashLogger {
    @Override
    public final void report(ListUtil throwable) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
