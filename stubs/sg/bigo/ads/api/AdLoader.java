// Stand-in for the BIGO Ads SDK, which no registry serves: not the real SDK. Ads are not served
// here: loads report no fill, so the app's adapters and waterfall run on.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

/** Loads ads of one kind; the stand-in's every load ends with no fill, on the main thread. */
public class AdLoader<T extends Ad, R extends AdRequest> {
    protected final AdLoadListener<T> listener;

    protected AdLoader(AdLoadListener<T> listener) {
        this.listener = listener;
    }

    public void loadAd(R request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError(new AdError(AdError.ERROR_CODE_NO_FILL, "no fill: the ad SDK is a stand-in"));
            }
        });
    }

    public void destroy() {
    }
}
