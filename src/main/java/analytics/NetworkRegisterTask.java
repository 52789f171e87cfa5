/*
 * Runs on the ReportManager scheduler thread in one of two modes chosen at construction. Mode 0 is
 * the start-up path from ReportManager.init: it prepares the event queue's disk store, loads
 * stored events, registers a network callback once and then uploads. Any other mode resets the
 * retry count and uploads, unless an upload is already scheduled or running.
 */
package analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import app.net.AppInfo;
import app.eventqueue.EventQueue;
import app.eventqueue.EventStore;
import app.eventqueue.WifiAvailabilityCallback;

/**
 * 在后台线程中加载磁盘上的事件并注册网络回调，随后触发上传；或在重试时重新触发上传。
 */
public final class NetworkRegisterTask implements Runnable {

    public final int mode;
    public final ReportManager manager;
    public final Context context;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ReportManager manager = this.manager;
                Context context = this.context;

                EventQueue eventBuffer = manager.eventBuffer;

                // The store is created on the first run only, so a repeated mode-0 run reuses it.
                if (eventBuffer.store == null) {
                    eventBuffer.store = new EventStore(context);
                }

                eventBuffer.version = AppInfo.getAppVersion(context);
                eventBuffer.loadEvents();

                try {
                    // The null check keeps the callback from being registered twice. Any failure
                    // here is swallowed, and the upload below still runs.
                    if (eventBuffer.networkCallback == null) {
                        NetworkRequest request = new NetworkRequest.Builder().build();
                        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                        ConnectivityManager manager2 = (ConnectivityManager) context.getSystemService("connectivity");
                        if (manager2 != null) {
                            eventBuffer.networkCallback = new WifiAvailabilityCallback(context);
                            manager2.registerNetworkCallback(request, eventBuffer.networkCallback);
                        }
                    }
                } catch (Throwable ignored) {
                }

                // A threshold of -10 is at most -1, so uploadEvents sends any non-empty batch.
                manager.uploadEvents(-10, context);
                return;
            }
            default: {
                ReportManager manager = this.manager;
                Context context = this.context;
                manager.retryCount = 0;
                // Skips while scheduledUpload holds a future or uploading is set, so it never
                // starts a second upload. The -3 threshold again means any non-empty batch.
                if (manager.scheduledUpload != null || manager.uploading.get()) {
                    return;
                }

                manager.uploadEvents(-3, context);
                return;
            }
        }
    }

    public NetworkRegisterTask(ReportManager manager, Context context, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.context = context;
    }
}
