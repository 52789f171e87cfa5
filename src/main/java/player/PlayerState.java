// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package player;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class PlayerState {
    public final WeakReference<WebView> webViewRef;
    public Object bridgeArgs;

    public PlayerState(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    public WebView getWebView() {
        return webViewRef.get();
    }
}
