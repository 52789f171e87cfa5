package app.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.PermissionRequest;

import app.connection.AppContext;

/**
 * The one MediaPlayer the music and story player drives. It tells its listener (set by
 * MusicPlayer.resetState) when a track is prepared, completes or fails, and sends a progress tick
 * every progressInterval ms while playing.
 */
public final class MediaPlayerHolder {
    public static final int STATE_PREPARED = 1;
    public static final int STATE_COMPLETED = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_PROGRESS = 6;

    public static MediaPlayerHolder instance;

    public final AssetManager assets;
    /** v holds the MediaPlayer and x the open asset's descriptor. */
    public final PermissionRequest mediaState;
    public int progressInterval = 1000;
    public Listener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (getPlayer().isPlaying()) {
                notifyState(STATE_PROGRESS);
            }
            handler.postDelayed(this, progressInterval);
        }
    };

    private MediaPlayerHolder(Context context) {
        assets = context.getAssets();
        mediaState = new PermissionRequest(context);
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(mp -> notifyState(STATE_PREPARED));
        player.setOnCompletionListener(mp -> notifyState(STATE_COMPLETED));
        player.setOnErrorListener((mp, what, extra) -> {
            notifyState(STATE_ERROR);
            return true;
        });
        mediaState.v = player;
        handler.postDelayed(tick, progressInterval);
    }

    public static synchronized MediaPlayerHolder getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHolder(AppContext.get());
        }
        return instance;
    }

    public MediaPlayer getPlayer() {
        return (MediaPlayer) mediaState.v;
    }

    /** True when path names a file among the app's assets. */
    public boolean canLoad(String path) {
        try {
            AssetFileDescriptor fd = assets.openFd(path);
            fd.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Prepares a URL or a file path; the listener hears STATE_PREPARED, or STATE_ERROR. */
    public void loadPath(String path) {
        MediaPlayer player = getPlayer();
        try {
            player.reset();
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            notifyState(STATE_ERROR);
        }
    }

    public void notifyState(int state) {
        Listener l = listener;
        if (l != null) {
            l.onState(this, state);
        }
    }

    public interface Listener {
        void onState(MediaPlayerHolder holder, int state);
    }
}
