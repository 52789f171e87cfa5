/*
 * Acts as a one-argument callback whose job is picked by selector. With 0 it treats the argument
 * as the tapped View and opens the timer dialog, passing a new instance with selector 1 as the
 * dialog's callback. With any other selector it treats the argument as the chosen
 * MusicTimerOption. It stores the option's name in AppPrefs, sends a MusicTimerChangeEvent,
 * refreshes the activity's pause-time text, then sends a MusicTimeUpdateEvent.
 */
package app.sleep

import android.view.View
import com.fentevan.health.databinding.ActivitySleepMusicPlayerBinding
import com.fentevan.health.ui.activity.sleep.SleepMusicPlayerActivity
import com.fentevan.health.ui.dialog.MusicTimerBottomDialog
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import event.MusicTimeUpdateEvent
import event.MusicTimerChangeEvent
import app.settings.AppPrefs
import app.dialog.MusicTimerOption

class MusicTimerCallback(
    private val activity: SleepMusicPlayerActivity,
    private val binding: ActivitySleepMusicPlayerBinding,
    private val selector: Int,
) : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (selector) {
            0 -> {
                val it = any as View
                // The dialog opens on the option stored in AppPrefs; valueOf throws if the stored
                // text names no MusicTimerOption.
                val fragment = MusicTimerBottomDialog(
                    MusicTimerOption.valueOf(AppPrefs.musicTimerType),
                    MusicTimerCallback(activity, binding, 1)
                )
                fragment.showSafely(activity.supportFragmentManager)
            }
            else -> {
                val it = any as MusicTimerOption
                // The name is saved first, so it is already stored when the events go out and the
                // text is refreshed.
                AppPrefs.setMusicTimerType(it.name)
                val changeEvent = MusicTimerChangeEvent()
                ApplicationScopeViewModelProvider.a().d(MusicTimerChangeEvent::class.java.name, changeEvent)
                activity.updateTimePauseText(binding)
                val updateEvent = MusicTimeUpdateEvent()
                ApplicationScopeViewModelProvider.a().d(MusicTimeUpdateEvent::class.java.name, updateEvent)
            }
        }
    }
}
