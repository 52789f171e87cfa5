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
            // Only ACTION_DOWN (0) is acted on. Each press also delivers an ACTION_UP, which would
            // otherwise run every command twice.
            if (keyEvent.getAction() != 0) {
                return;
            }
            switch (keyEvent.getKeyCode()) {
                // KEYCODE_MEDIA_PLAY_PAUSE.
                case 85:
                    MusicPlayerManager.togglePlayPause();
                    return;
                // KEYCODE_MEDIA_STOP. This is the same teardown as the custom close action below,
                // so keep both in step.
                case 86: {
                    // Stop playback, release audio focus and reset the player state
                    MusicPlayerManager.player.stopPlayback();
                    return;
                }
                // KEYCODE_MEDIA_NEXT, then KEYCODE_MEDIA_PREVIOUS below.
                case 87:
                    MusicPlayerManager.skipNext();
                    return;
                case 88:
                    MusicPlayerManager.skipPrevious();
                    return;
                default:
                    switch (keyEvent.getKeyCode()) {
                        // KEYCODE_HEADSETHOOK behaves like play/pause, so a single-button headset
                        // toggles playback.
                        case 79:
                            MusicPlayerManager.togglePlayPause();
                            return;
                        // KEYCODE_MEDIA_PLAY. Unlike pause, it also stores the start time and
                        // refreshes the notification.
                        case 126:
                            MusicPlayerManager.player.resume();
                            String fcmToken = AppPrefs.fcmToken;
                            AppPrefs.setMusicStartTime(System.currentTimeMillis());
                            MusicPlayerManager.updateNotification();
                            return;
                        case 127:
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
