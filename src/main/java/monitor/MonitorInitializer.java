// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package monitor;

import android.content.Context;

public final class MonitorInitializer {
    public static final MonitorInitializer INSTANCE = new MonitorInitializer();
    public Context context;

    public void init(Context context) {
        if (this.context == null && context != null) this.context = context.getApplicationContext();
    }
}
