/*
 * Contract for a media player: getters report positions, duration, audio session, state and status
 * flags; commands play, pause, seek, skip, reset and release; setters configure looping, muting,
 * autoplay and screen-on, and attach the flag, playback and size listeners declared alongside it.
 */
package app.callbacks;

import ads2.AdStateQuery;

public interface PlayerControl {
    /**
     * Takes the same o4.b type that setDataSource accepts.
     */
    boolean canHandle(o4.b source);

    long getBufferedPosition();

    long getCurrentPosition();

    long getDuration();

    AdStateQuery getAdState();

    int getAudioSessionId();

    long getLastPosition();

    int getState();

    TrackView getView();

    boolean isBuffering();

    boolean isCompleted();

    boolean isPlaying();

    boolean isPrepared();

    boolean isStopped();

    void pause();

    void play();

    void release();

    void reset();

    void seekTo(long ms);

    void setAutoPlay(boolean autoPlay);

    void setDataSource(o4.b source);

    void setFlagListener(FlagListener listener);

    void setKeepScreenOn(boolean keepScreenOn);

    void setLooping(boolean looping);

    void setMuted(boolean muted, int fadeDuration);

    void setPlayWhenReady(boolean playWhenReady);

    void setPlaybackListener(PlaybackListener listener);

    void setSilent(boolean silent);

    void setSizeListener(SizeListener listener);

    void setStartPosition(long position);

    void skip(long ms);
}
