package com.fentevan.health.player;


import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import app.player.work.MusicPlayerManager;




import app.settings.AppPrefs;


import java.util.Objects;

/**
 * Turns media-button key events and the app's own notification actions into player commands.
 */
public class PlayerReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        intent.getAction();
        if (Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
            if (intent.getExtras() == null) {
                return;
            }
            // If the extras or the key event are missing, the broadcast is ignored without error.
            KeyEvent keyEvent = (KeyEvent) intent.getExtras().get("android.intent.extra.KEY_EVENT");
            if (keyEvent == null) {
                return;
            }
            // Only ACTION_DOWN is acted on. Each press also delivers an ACTION_UP, which would
            // otherwise run every command twice.
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return;
            }
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    MusicPlayerManager.togglePlayPause();
                    return;
                // This is the same teardown as the custom close action below, so keep both in step.
                case KeyEvent.KEYCODE_MEDIA_STOP: {
                    // Stop playback, release audio focus and reset the player state
                    MusicPlayerManager.player.stopPlayback();
                    return;
                }
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    MusicPlayerManager.skipNext();
                    return;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    MusicPlayerManager.skipPrevious();
                    return;
                default:
                    switch (keyEvent.getKeyCode()) {
                        // The headset hook behaves like play/pause, so a single-button headset
                        // toggles playback.
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                            MusicPlayerManager.togglePlayPause();
                            return;
                        // Unlike pause, play also stores the start time and refreshes the
                        // notification.
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            MusicPlayerManager.player.resume();
                            String fcmToken = AppPrefs.fcmToken;
                            AppPrefs.setMusicStartTime(System.currentTimeMillis());
                            MusicPlayerManager.updateNotification();
                            return;
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            MusicPlayerManager.player.pause();
                            return;
                        default:
                            return;
                    }
            }
        } else {
            String action = intent.getAction();
            // An intent with no action throws NullPointerException here.
            Objects.requireNonNull(action);
            if (action.equals("pure_music.kunminx.play")) {
                MusicPlayerManager.player.resume();
                String fcmToken = AppPrefs.fcmToken;
                AppPrefs.setMusicStartTime(System.currentTimeMillis());
                MusicPlayerManager.updateNotification();
            } else if (intent.getAction().equals("pure_music.kunminx.pause") || intent.getAction().equals("android.media.AUDIO_BECOMING_NOISY")) {
                MusicPlayerManager.player.pause();
            } else if (intent.getAction().equals("pure_music.kunminx.next")) {
                MusicPlayerManager.skipNext();
            } else if (intent.getAction().equals("pure_music.kunminx.close")) {
                // Stop playback, release audio focus and reset the player state
                MusicPlayerManager.player.stopPlayback();
            } else if (intent.getAction().equals("pure_music.kunminx.previous")) {
                MusicPlayerManager.skipPrevious();
            }
        }
    }
}
