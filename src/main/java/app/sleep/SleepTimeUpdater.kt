/*
 * Saves the given wake-up time through SleepAlarmManager before anything else, formats it as
 * HH:mm, passes that text to the callback, then sends it in a WakeupTimeChangeEvent.
 */
package app.sleep

import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import event.WakeupTimeChangeEvent
import app.util2.DateUtil

class SleepTimeUpdater(
    private val timeMillis: Long,
    private val activity: SleepHomeActivity,
    private val callback: (String) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        SleepAlarmManager.saveWakeupAlarm(timeMillis)
        val model = activity.getViewModel()
        val hhmm = DateUtil.formatMillis(timeMillis, "HH:mm")
        callback(hhmm)
        val event = WakeupTimeChangeEvent(hhmm)
        ApplicationScopeViewModelProvider.a().d(WakeupTimeChangeEvent::class.java.name, event)
    }
}
