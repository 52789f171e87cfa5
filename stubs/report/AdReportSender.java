package report;

import android.util.Log;

/**
 * Stand-in for the ad mediation SDK's report upload (SDK init, ad register, version, channel,
 * close and config reports): its server can't be had here, so each report is written to the log
 * under "AdReportSender" instead of being posted. Not the real upload client.
 */
public final class AdReportSender {
    private AdReportSender() {
    }

    public static void send(Object report) {
        Log.d("AdReportSender", String.valueOf(report));
    }

    public static void report(Object report) {
        send(report);
    }
}
