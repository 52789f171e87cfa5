package app.ui.listeners

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.breath.ActivityNavigator
import app.player.work.MusicPlayerManager
import app.settings.AppPrefs
import com.fentevan.health.ui.activity.sleep.SleepMusicPlayerActivity
import com.fentevan.health.ui.fragment.home.view.PlayControlView

/** Click listeners of [PlayControlView]; the index selects the clicked control. */
class PlayControlClickListener (val context: Context, val view: PlayControlView, val CURRENT_PLAY_LIST_index : Int): View.OnClickListener {

    companion object {
        const val CONTINUE_CLICKED_INDEX : Int = 0
        const val NEXT_CLICKED_INDEX : Int = 1
    }
    /**
     * Every index other than CONTINUE_CLICKED_INDEX, including NEXT_CLICKED_INDEX, takes the else
     * branch. In both cast branches, a context that is not an AppCompatActivity throws
     * ClassCastException.
     */
    override fun onClick(v: View?) {
        when (CURRENT_PLAY_LIST_index) {
            CONTINUE_CLICKED_INDEX -> {
                val sleepRunning = AppPrefs.isSleepMonitorRunning

                // && binds tighter than ||, so nothing is opened when a sleep monitor runs with no
                // music playing, or whenever the context is the player activity itself.
                if (sleepRunning && !MusicPlayerManager.isPlaying() || context is SleepMusicPlayerActivity) {
                    // Active sleep session OR in music player ⟶ nothing is opened; the context must be an activity
                    context as AppCompatActivity
                } else {
                    // Music playing or idle ⟶ open Music Player Activity
                    SleepMusicPlayerActivity.start(context, view.openFrom)
                }
            }

            else -> {
                // Nothing is opened; the context must be an activity
                context as AppCompatActivity
            }
        }
    }
}
