/*
 * Runs one of five sleep-home actions chosen by the code given at construction, always ignoring
 * p1. Code 0 shows the content and 1 reloads data. Codes 2, 3 and any higher code stop, toggle or
 * skip to the next track, and only when the activity has music.
 */
package app.sleep

import app.player.work.MusicPlayerManager
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity

class SleepHomeActionHandler(
    private val activity: SleepHomeActivity,
    private val action: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                activity.showContent()
            }
            1 -> {
                activity.loadData()
            }
            2 -> {
                if (activity.hasMusic()) {
                    MusicPlayerManager.stop()
                }
            }
            3 -> {
                if (activity.hasMusic()) {
                    MusicPlayerManager.togglePlay()
                }
            }
            else -> {
                if (activity.hasMusic()) {
                    MusicPlayerManager.playNext()
                }
            }
        }
    }
}
