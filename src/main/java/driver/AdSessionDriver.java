// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package driver;

import android.webkit.WebView;

import java.util.Date;

import adsession.AdSessionImpl;
import app.crash2.PayContext;

/** The side of an ad session that talks to the measurement script; here it keeps the state it is given. */
public abstract class AdSessionDriver {
    public final String sessionId;
    public Object injectionScript;
    public WebView webView;
    public float volume;
    public Date timestamp;
    public boolean impressionRegistered;
    public boolean ended;
    public String state;
    public long stateTimestamp;

    protected AdSessionDriver(String sessionId) {
        this.sessionId = sessionId;
    }

    public void initialize() {
    }

    public WebView getWebView() {
        return webView;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void registerImpression(AdSessionImpl session, PayContext context) {
        impressionRegistered = true;
    }

    public void onViewChanged() {
    }

    /** The whole state of the session's views, as of timestamp; the stand-in keeps it. */
    public void publishFullState(String state, long timestamp) {
        this.state = state;
        this.stateTimestamp = timestamp;
    }

    /** A changed state of the session's views, as of timestamp. */
    public void publishState(String state, long timestamp) {
        publishFullState(state, timestamp);
    }

    public void endSession() {
        ended = true;
    }

    public void release() {
        webView = null;
    }
}
