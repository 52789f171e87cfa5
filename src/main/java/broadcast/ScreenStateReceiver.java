// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import monitor.MonitorScreenState;
import session.ScreenStateHolder;

/** Writes SCREEN_ON / SCREEN_OFF into the screen-state holder it was given. */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public final Object holder;
    public final int kind;

    public ScreenStateReceiver(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean on = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
        if (holder instanceof ScreenStateHolder) ((ScreenStateHolder) holder).screenOn = on;
        else if (holder instanceof MonitorScreenState) ((MonitorScreenState) holder).screenOn = on;
    }
}
