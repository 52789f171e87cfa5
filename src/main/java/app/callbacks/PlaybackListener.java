/*
 * Callback for position and seek updates with an int extra, range changes, and stop.
 */
package app.callbacks;

public interface PlaybackListener {
    void onPositionChanged(long position, int extra);

    void onRangeChanged(long start, long end);

    void onSeek(long position, int extra);

    void onStop();
}
