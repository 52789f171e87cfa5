package app.playback;

import app.info.TimeInfo;
import app.media.MediaPlayerHolder;

/**
 * Follows what the MediaPlayerHolder reports for MusicPlayer: a prepared track starts, each tick
 * posts the position on progressState, a finished track plays again in SINGLE_CYCLE or moves on
 * to the next, and a failure posts the track on errorState.
 */
public final class PlaybackListener implements MediaPlayerHolder.Listener {
    private final MusicPlayer player;

    public PlaybackListener(MusicPlayer player) {
        this.player = player;
    }

    @Override
    public void onState(MediaPlayerHolder holder, int state) {
        TimeInfo time = player.timeInfo;
        switch (state) {
            case MediaPlayerHolder.STATE_PREPARED:
                time.duration = holder.getPlayer().getDuration() / 1000;
                time.totalTime = MusicPlayer.formatTime(player, time.duration);
                player.progressState.postValue(time);
                player.startPlayback();
                break;
            case MediaPlayerHolder.STATE_PROGRESS:
                time.progress = holder.getPlayer().getCurrentPosition() / 1000;
                time.currentTime = MusicPlayer.formatTime(player, time.progress);
                player.progressState.postValue(time);
                break;
            case MediaPlayerHolder.STATE_COMPLETED:
                if (player.playlist.getPlayMode() == PlayMode.SINGLE_CYCLE) {
                    player.updatePlaybackInfo(-1, true);
                    player.resume();
                } else {
                    player.next();
                }
                break;
            case MediaPlayerHolder.STATE_ERROR:
                player.errorState.postValue(player.currentItem());
                break;
            default:
                break;
        }
    }
}
