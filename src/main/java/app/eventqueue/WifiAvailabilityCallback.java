/*
 * Network callback that runs each time a network becomes available. It checks whether Wi-Fi is
 * connected and, if so, queues a NetworkRegisterTask on ReportManager's scheduler.
 */
package app.eventqueue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import analytics.NetworkRegisterTask;
import analytics.ReportManager;

public final class WifiAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;

    public WifiAvailabilityCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAvailable(Network network) {
        boolean z = false;
        Context context = this.context;
        if (context != null) {
            try {
                // Network type 1 is Wi-Fi
                NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getNetworkInfo(1);
                // A null context, a null NetworkInfo, or any thrown error counts as not connected,
                // and then no task is scheduled.
                z = networkInfo != null && networkInfo.isConnected();
            } catch (Throwable unused) {
            }
        }
        if (z) {
            ReportManager reportManager = ReportManager.INSTANCE;
            reportManager.scheduler.execute(new NetworkRegisterTask(reportManager, context, 1));
        }
    }
}
