// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package session;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ScreenStateHolder {
    public static final ScreenStateHolder INSTANCE = new ScreenStateHolder();
    public WeakReference<Context> contextRef;
    public boolean screenOn = true;
}
