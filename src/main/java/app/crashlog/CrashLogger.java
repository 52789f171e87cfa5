/*
 * Contract with one method, report, taking a ListUtil; CrashlyticsLogger implements it.
 */
package app.crashlog;

import crashreport.ListUtil;

public interface CrashLogger {
    void report(ListUtil throwable);
}
