/*
 * Runs one player-screen action chosen by the code given at construction, so one class can serve
 * as several different callbacks. Codes 0 and 5 and every code above 5 update the screen: the
 * play-mode icon, the cover and progress, or the pause-timer text. Codes 1 to 4 log an analytics
 * event and drive MusicPlayerManager. Codes 2 to 4 do nothing unless the activity has music data.
 */
package app.sleep

import app.breath.ActivityNavigator
import app.info.AudioInfo as MusicInfo
import app.playback.PlayMode
import app.player.work.MusicPlayerManager
import app.tracking.Analytics
import com.fentevan.health.R
import com.fentevan.health.ui.activity.sleep.SleepMusicPlayerActivity
import com.fentevan.health.ui.dialog.MusicPlaylistBottomDialog
import net.eltaria.PlaylistListener

class MusicPlayerActionHandler(
    private val activity: SleepMusicPlayerActivity,
    private val action: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // p1 must be a PlayMode here or the cast throws; any mode other than RANDOM and
                // SINGLE_CYCLE falls back to the repeat icon.
                val event = p1 as PlayMode
                activity.binding.modeButton.setImageResource(
                    when (event) {
                        PlayMode.RANDOM -> R.drawable.svg_ic_random
                        PlayMode.SINGLE_CYCLE -> R.drawable.svg_ic_single_cycle
                        else -> R.drawable.svg_ic_repeat
                    }
                )
            }
            1 -> {
                Analytics.logEvent("Music_MusicList_Click", false)
                // With music data the playlist sheet opens over the player; without it the user
                // goes to the music list instead, and the click is logged either way.
                if (activity.hasMusicData()) {
                    val dialog = MusicPlaylistBottomDialog()
                    dialog.playlistListener = PlaylistListener()
                    dialog.showSafely(activity.supportFragmentManager)
                } else {
                    ActivityNavigator.startMusicList(
                        activity,
                        null
                    )
                }
            }
            2 -> {
                if (activity.hasMusicData()) {
                    Analytics.logEvent("Music_Back_Click", false)
                    MusicPlayerManager.stop()
                }
            }
            3 -> {
                if (activity.hasMusicData()) {
                    Analytics.logEvent(
                        if (MusicPlayerManager.isPlaying()) {
                            "Music_Stop_Click"
                        } else {
                            "Music_Go_Click"
                        },
                        false
                    )
                    MusicPlayerManager.togglePlay()
                }
            }
            4 -> {
                if (activity.hasMusicData()) {
                    Analytics.logEvent("Music_Next_Click", false)
                    MusicPlayerManager.playNext()
                }
            }
            5 -> {
                // p1 must be a non-null AudioInfo, the track that just started; the cover follows
                // it and the progress is reset with null.
                val playing = p1 as MusicInfo
                activity.updateCover(playing)
                activity.updateProgress(null)
            }
            else -> {
                // Every code above 5 lands here and ignores p1.
                activity.updateTimePauseText(activity.binding)
            }
        }
    }
}
