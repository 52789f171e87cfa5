package app.ui.listeners

import app.player.work.MusicPlayerManager
import com.fentevan.health.ui.fragment.home.view.PlayControlView

/** Updates a [PlayControlView] on player events; the index selects the event handled. */
class PlayControlListener(val view: PlayControlView, val CURRENT_PLAY_LIST_index : Int) :
    (Any) -> Unit {
        companion object {
            const val PLAY_STATE_CHANGED_INDEX : Int = 2
            const val PROGRESS_CHANGED_INDEX : Int = 1
            const val SLEEP_CONTENT_CHANGED_INDEX : Int = 0
        }
    /**
     * The event argument is never read. Only the index decides what is refreshed.
     */
    override fun invoke(arg: Any) {
        // Any index other than 0 or 1 takes the else branch, so PLAY_STATE_CHANGED_INDEX (2) is
        // handled there.
        when (CURRENT_PLAY_LIST_index) {
            SLEEP_CONTENT_CHANGED_INDEX -> {
                // SleepContentChanged
                view.refreshSleepContent()
            }
            PROGRESS_CHANGED_INDEX -> {
                // ProgressChangedEvent
                view.updateElapsedTime()
            }
            else -> {
                // PlayStateChangedEvent: the current player state is read again
                view.updatePlayState(MusicPlayerManager.isPlaying())
            }
        }
    }
}
