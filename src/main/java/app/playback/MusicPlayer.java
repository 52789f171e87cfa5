/*
 * Drives playback of a playlist through the shared MediaPlayerHolder, tracking three flags and
 * posting state to LiveData. playIndex loads a track according to its path type, and resetState
 * installs a PlaybackListener. pause, startPlayback and stopPlayback move between states,
 * requesting or releasing audio focus through focusListener. The playing flag marks a pending
 * track change: next, previous, selectIndex and stopPlayback set it, and resume then stops and
 * reloads instead of restarting. audioManager must be assigned before startPlayback or
 * stopPlayback.
 */
package app.playback;

import app.text.TextHelpersKt;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.core.view.inputmethod.OwnerCallback;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.PermissionRequest;

import app.info.AudioInfo;
import app.info.PlaylistItem;
import app.info.TimeInfo;
import app.media.MediaPlayerHolder;
import app.model.ListedRecord;
import app.model.RecordWithExtras;
import app.playlist.PlayerStateHolder;

public final class MusicPlayer {
    /**
     * Not assigned here; startPlayback and stopPlayback dereference it.
     */
    public AudioManager audioManager;

    /**
     * True until the first load or start; only stopPlayback sets it back to true.
     */
    public boolean idle = true;
    /**
     * Written only by updatePlaybackInfo: true after a track change, false once resetState follows
     * a load.
     */
    public boolean playing;
    /**
     * True after pause or stopPlayback, false after a load or a granted start; resume uses it to
     * decide whether to restart.
     */
    public boolean paused;
    public final MutableLiveData audioInfoData = new MutableLiveData<>();
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();
    /**
     * Receives false when a track loads or playback starts, and true on pause or stop.
     */
    public final MutableLiveData playingState = new MutableLiveData();
    public final MutableLiveData progressState = new MutableLiveData();
    public final MutableLiveData playModeResult = new MutableLiveData();
    public final PlayerStateHolder playlist = new PlayerStateHolder(1);
    public final TimeInfo timeInfo = new TimeInfo();
    public final AudioInfo audioInfo = new AudioInfo();
    public OwnerCallback focusCallback;
    public final PlaylistItem extraInfo = new PlaylistItem();
    public final AudioFocusListener focusListener = new AudioFocusListener(this);

    /**
     * Examples: 125 gives minutes 2 and seconds 5, so "02:05". 7 gives "00:07" and 45 gives
     * "00:45". Minutes are padded to two digits only, so 6000 gives "100:00".
     */
    public static String formatTime(MusicPlayer player, int i) {
        String appendInt;
        if (i >= 60) {
            int i2 = i / 60;
            int i3 = i % 60;
            StringBuilder sb = new StringBuilder();
            String str = "0";
            sb.append(i2 < 10 ? str : "");
            sb.append(i2);
            String sb2 = sb.toString();
            StringBuilder sb3 = i3 < 10 ? new StringBuilder(":0") : new StringBuilder(":");
            sb3.append(i3);
            appendInt = sb2 + sb3.toString();
        } else {
            appendInt = i < 10 ? TextHelpersKt.appendInt("00:0", i) : TextHelpersKt.appendInt("00:", i);
        }
        return appendInt;
    }

    public static boolean isPlaying() {
        Boolean bool;
        // Reads the singleton field under the class lock, so a missing holder returns false
        // without calling getInstance.
        synchronized (MediaPlayerHolder.class) {
            bool = MediaPlayerHolder.instance == null;
        }
        if (bool) {
            return false;
        }
        return MediaPlayerHolder.getInstance().getPlayer().isPlaying();
    }

    /**
     * Runs after a new source is set: it clears playing, sets a 1000 progress interval and a fresh
     * PlaybackListener, and marks the player neither paused nor idle.
     */
    public final void resetState() {
        updatePlaybackInfo(-1, false);
        MediaPlayerHolder.getInstance().progressInterval = 1000;
        MediaPlayerHolder.instance.listener = new PlaybackListener(this);
        this.paused = false;
        this.idle = false;
        playingState.postValue(false);
        OwnerCallback callback = this.focusCallback;
        if (callback != null) {
            callback.onActiveChanged(true);
        }
    }

    public final void playIndex(int i) {
        RecordWithExtras item = this.playlist.getItem(i);
        // An index with no item leaves both the selection and the player untouched.
        if (item == null) {
            return;
        }
        this.playlist.selected = item;
        String str = item.value;
        // An empty path pauses playback instead of loading anything.
        if (TextUtils.isEmpty(str)) {
            pause();
        } else if (str.contains("http:") || str.contains("ftp:") || str.contains("https:")) {
            MediaPlayerHolder.getInstance().loadPath(str);
            resetState();
        } else if (str.contains("storage")) {
            MediaPlayerHolder.getInstance().loadPath(str);
            resetState();
        } else {
            // Anything else is treated as a bundled asset file.
            MediaPlayerHolder holder = MediaPlayerHolder.getInstance();
            PermissionRequest mediaState = holder.mediaState;
            // If canLoad refuses the path, nothing is opened, yet resetState still runs below.
            boolean loadable = holder.canLoad(str);
            if (loadable) {
                try {
                    // Opens the asset's descriptor and resets the player to its idle state, which
                    // setDataSource requires. It then sets the source from the descriptor's offset
                    // and length so only that asset's bytes are read, and prepares asynchronously.
                    mediaState.x = holder.assets.openFd(str);
                    ((MediaPlayer) mediaState.v).setDisplay(null);
                    ((MediaPlayer) mediaState.v).reset();
                    ((MediaPlayer) mediaState.v).setDataSource(((AssetFileDescriptor) mediaState.x).getFileDescriptor(), ((AssetFileDescriptor) mediaState.x).getStartOffset(), ((AssetFileDescriptor) mediaState.x).getLength());
                    ((MediaPlayer) mediaState.v).prepareAsync();
                } catch (Exception unused) {
                    // Any failure while opening, setting the source or preparing is reported to
                    // the holder as notifyState(3).
                    holder.notifyState(3);
                }
            }
            resetState();
        }
    }

    public final void pause() {
        // Keeps audio focus, unlike stopPlayback, so the callback is still told the session is
        // active.
        MediaPlayerHolder.getInstance().getPlayer().pause();
        this.paused = true;
        this.idle = false;
        playingState.postValue(true);
        OwnerCallback callback = this.focusCallback;
        if (callback != null) {
            callback.onActiveChanged(true);
        }
    }

    public final void resume() {
        // After next(), playing is true, so the current track is stopped and reloaded via
        // playIndex(-1). After a plain pause, playing is false and paused is true, so
        // startPlayback restarts it. With neither flag set, nothing happens.
        if (playing) {
            MediaPlayerHolder.getInstance().getPlayer().stop();
            playIndex(-1);
        } else if (paused) {
            startPlayback();
        }
    }

    public final void selectIndex(int i) {
        // Returns early only when the player is playing and i is already the current index.
        // Reselecting a paused or stopped track still reloads it.
        if (!isPlaying() || i != this.playlist.currentIndex) {
            this.playlist.setCurrentIndex(i);
            // This sets playing to true, so the branch below stops the player and loads index i.
            updatePlaybackInfo(-1, true);
            if (playing) {
                MediaPlayerHolder.getInstance().getPlayer().stop();
                playIndex(i);
            } else if (paused) {
                startPlayback();
            }
        }
    }

    public final void next() {
        // Wraps around: with 5 entries, position 4 becomes 0; otherwise it advances by one.
        // currentIndex is then recomputed as the current item's place in the play order.
        if (this.playlist.position == this.playlist.getPlayOrder().size() - 1) {
            this.playlist.position = 0;
        } else {
            this.playlist.position++;
        }
        this.playlist.currentIndex = this.playlist.getPlayOrder().indexOf(this.playlist.getCurrent());
        updatePlaybackInfo(-1, true);
        // updatePlaybackInfo has just set playing, so resume stops the player and loads the new
        // current track.
        resume();
    }

    /**
     * Wraps to the last position before the first entry, the mirror of next.
     */
    public final void previous() {
        if (this.playlist.position == 0) {
            this.playlist.position = this.playlist.getPlayOrder().size() - 1;
        } else {
            this.playlist.position--;
        }
        this.playlist.currentIndex = this.playlist.getPlayOrder().indexOf(this.playlist.getCurrent());
        updatePlaybackInfo(-1, true);
        resume();
    }

    /**
     * The value is passed straight to MediaPlayer.seekTo, which takes milliseconds.
     */
    public final void seekTo(int millis) {
        MediaPlayerHolder.getInstance().getPlayer().seekTo(millis);
    }

    /**
     * Stops the track, gives up audio focus and posts the not-playing state; a later resume
     * loads the current track again.
     */
    public final void stopPlayback() {
        MediaPlayerHolder.getInstance().getPlayer().stop();
        this.audioManager.abandonAudioFocus(this.focusListener);
        this.paused = true;
        // Only this method sets idle back to true and tells the callback the session is inactive.
        this.idle = true;
        updatePlaybackInfo(-1, true);
        playingState.postValue(true);
        OwnerCallback callback = this.focusCallback;
        if (callback != null) {
            callback.onActiveChanged(false);
        }
    }

    public final void startPlayback() {
        // If the focus request does not return 1, the player is not started and no flag or state
        // changes.
        if (this.audioManager.requestAudioFocus(this.focusListener, 3, 1) == 1) {
            MediaPlayerHolder.getInstance().getPlayer().start();
            this.paused = false;
            this.idle = false;
            playingState.postValue(false);
            OwnerCallback callback = this.focusCallback;
            if (callback != null) {
                callback.onActiveChanged(true);
            }
        }
    }

    /**
     * With z false, only the playing flag is cleared. With z true, an i of -1 selects the current
     * item, and any other i is looked up in the playlist. Name, label and extra are copied into
     * audioInfo and timeInfo only when both item and source are non-null; otherwise they keep
     * their old values. The selected item is still replaced, possibly with null, audioInfo is
     * posted, and the time fields reset to "00:00" and 0.
     */
    public final void updatePlaybackInfo(int i, boolean z) {
        this.playing = z;
        if (z) {
            RecordWithExtras item = i == -1 ? currentItem() : this.playlist.getItem(i);
            AudioInfo audioInfo = this.audioInfo;
            ListedRecord source = (ListedRecord) this.playlist.source;
            if (item != null && source != null) {
                audioInfo.extra = item.extra;
                audioInfo.name = item.name;
                audioInfo.label = item.label;
            }
            this.playlist.selected = item;
            this.audioInfoData.postValue(this.audioInfo);
            ListedRecord currentSource = (ListedRecord) this.playlist.source;
            TimeInfo timeInfo = this.timeInfo;
            if (item != null && currentSource != null) {
                timeInfo.extra = item.extra;
                timeInfo.name = item.name;
                timeInfo.label = item.label;
            }
            timeInfo.currentTime = "00:00";
            timeInfo.totalTime = "00:00";
            timeInfo.progress = 0;
            timeInfo.duration = 0;
        }
    }

    public final RecordWithExtras currentItem() {
        return this.playlist.getCurrent();
    }
}
