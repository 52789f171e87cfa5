// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package providerhub;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.core2.DispatchHolder;
import app.reporting.ReportTaskQueue;

/** Polls the registered ad views every 200 ms while started; the stand-in only keeps the timer. */
public final class ProviderHub {
    public static final ProviderHub INSTANCE = new ProviderHub();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler timerHandler;
    /** The last state reported, with the queue of report tasks; the hub's stop queues its reset. */
    public final DispatchHolder holder = new DispatchHolder(new ReportTaskQueue(), 24);
    public static final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (timerHandler != null) timerHandler.postDelayed(this, 200L);
        }
    };
    public final ArrayList entries = new ArrayList();

    public static void start() {
        if (timerHandler == null) {
            timerHandler = new Handler(Looper.getMainLooper());
            timerHandler.postDelayed(timerRunnable, 200L);
        }
    }
}
