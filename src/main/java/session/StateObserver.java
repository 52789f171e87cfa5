// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package session;

import android.app.KeyguardManager;
import android.content.Context;

/** Watches whether the device is unlocked; refresh() reads it again. */
public final class StateObserver {
    public final int kind;
    public boolean active;
    public Object listener;
    public KeyguardManager keyguard;

    public StateObserver(int kind) {
        this.kind = kind;
    }

    public void register(Context context) {
        keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public void refresh() {
        active = keyguard == null || !keyguard.isKeyguardLocked();
    }
}
