// Stand-in for the Open Measurement SDK internals that the ad SDKs' copy inside the app calls
// (adsession/, app/ads/audio/, app/event/ImageTransition): not the SDK. No measurement script is
// injected into ad views; the state the copy reads and writes is kept so that it runs.
package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import db.VolumeListener;

/** Reports the music stream's volume, as a fraction of its maximum, whenever the system setting changes. */
public final class VolumeReceiver extends ContentObserver {
    public final Context context;
    public final Object source;
    public final VolumeListener listener;
    public final AudioManager audioManager;

    public VolumeReceiver(Handler handler, Context context, Object source, VolumeListener listener) {
        super(handler);
        this.context = context;
        this.source = source;
        this.listener = listener;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public VolumeReceiver(Handler handler, Context context, Object source, VolumeListener listener, int flags) {
        this(handler, context, source, listener);
    }

    public float currentVolume() {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max <= 0 ? 0f : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
    }

    public void register() {
        listener.setVolume(currentVolume());
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        listener.setVolume(currentVolume());
    }
}
