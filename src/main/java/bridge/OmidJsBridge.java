// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package bridge;

import android.webkit.WebView;

/** Would call the measurement script in the ad's web view; no script runs here. */
public final class OmidJsBridge {
    public static final OmidJsBridge instance = new OmidJsBridge();

    public void injectScript(WebView webView, String method, Object partner, String script) {
    }
}
