/*
 * Keeps the news details screen in step with the ExoPlayer. Changes in play state update the voice
 * item at pendingPosition and swap the play and pause icons, and the ready state sends the
 * duration to that item.
 */
package app.news2

import android.view.View
import com.fentevan.health.model.VoiceAction
import com.fentevan.health.model.VoiceBean
import com.fentevan.health.ui.activity.news.NewsDetailsActivity
import com.google.android.exoplayer2.Player

class NewsPlayerListener(
    val activity: NewsDetailsActivity,
): Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        activity.also {
            if (isPlaying) {
                // scrollRunnable is posted 1 s after each change to playing, and the item at
                // pendingPosition gets a PLAY payload.
                it.handler.postDelayed(it.scrollRunnable, 1000L)
                it.adapter.notifyItemChanged(it.pendingPosition, VoiceBean(VoiceAction.PLAY))
            } else {
                it.adapter.notifyItemChanged(it.pendingPosition, VoiceBean(VoiceAction.PAUSE))
            }
        }
        activity.binding.also {
            // The icons mirror isPlaying: ivVoicePlay shows while playing and ivVoicePause while
            // paused, so the two are never visible together.
            it.ivVoicePlay.visibility = if (isPlaying) View.VISIBLE else View.GONE
            it.ivVoicePause.visibility = if (isPlaying) View.GONE else View.VISIBLE
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Only STATE_READY is handled, and the duration is sent in whole seconds, or 0 when
            // the player is null.
            Player.STATE_READY -> {
                activity.also {
                    it.adapter.notifyItemChanged(it.pendingPosition,
                        VoiceBean((activity.player?.duration ?: 0L).div(1000).toInt(),
                            VoiceAction.INIT))
                }
            }
        }
    }
}
