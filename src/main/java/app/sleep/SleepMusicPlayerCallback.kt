/*
 * Two constructors pick the role by argument order: (activity, ref) gives selector 0 and (ref,
 * activity) gives 1. Both share the ref holding the track name last marked as playing.
 */
package app.sleep

import app.player.work.MusicPlayerManager
import com.fentevan.health.ui.activity.sleep.SleepMusicPlayerActivity
import kotlin.jvm.internal.Ref
import app.info.TimeInfo as PlayProgress

// selector 0 handles progress updates, any other value handles the completion flag
class SleepMusicPlayerCallback private constructor(
    private val selector: Int,
    private val player: SleepMusicPlayerActivity,
    private val lastState: Ref.ObjectRef<Any?>,
) : Function1<Any?, Unit> {

    constructor(player: SleepMusicPlayerActivity, lastState: Ref.ObjectRef<Any?>) : this(0, player, lastState)

    constructor(lastState: Ref.ObjectRef<Any?>, player: SleepMusicPlayerActivity) : this(1, player, lastState)

    override fun invoke(any: Any?) {
        when (selector) {
            0 -> {
                val progress = any as PlayProgress
                player.updateProgress(progress)
                // The button is switched on once per track: only when the name differs from the
                // stored one while playing, then the name is stored so later ticks skip it.
                if ((lastState.element != progress.name) && MusicPlayerManager.isPlaying()) {
                    lastState.element = progress.name
                    player.updatePlayButton(true)
                }
            }
            else -> {
                val completed = any as Boolean?
                if (completed == true) {
                    // On completion the stored name is cleared, so the next progress for any
                    // track, even the same one, turns the button on again.
                    lastState.element = null
                    player.updatePlayButton(!completed)
                }
            }
        }
    }
}
