/*
 * Pauses the player on focus-change code -1 when it is playing. On focus gain it resumes only if
 * this listener did the pausing, so a user's own pause is not undone.
 */
package app.playback;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final MusicPlayer player;

    private boolean pausedForFocusLoss;

    public AudioFocusListener(MusicPlayer player) {
        this.player = player;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        // Does nothing while the playlist has no source, and other change codes are ignored.
        if (player.playlist.source != null) {
            if (i == -1) {
                if (MusicPlayer.isPlaying()) {
                    player.pause();
                    pausedForFocusLoss = true;
                }
            } else if (i == AudioManager.AUDIOFOCUS_GAIN && pausedForFocusLoss) {
                // Cleared first, so later gains do nothing until another loss pauses playback.
                pausedForFocusLoss = false;
                player.resume();
            }
        }
    }
}
