/*
 * Applies a time picked in SleepSettingActivity, chosen by type: 0 for the sleep alarm and any
 * other value for the wake-up alarm. Each branch stores the millis on the activity, persists them,
 * shows them as HH:mm and posts an event. The event carries that displayed text, not the millis.
 */
package app.sleep

import event.WakeupTimeChangeEvent as WakeupTimeEvent
import app.util2.DateUtil
import app.settings.AppPrefs
import com.fentevan.health.databinding.ActivitySleepSettingBinding
import com.fentevan.health.ui.activity.sleep.SleepSettingActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import push.PushScheduler

class SleepTimeLambda(
    private val activity: SleepSettingActivity,
    private val binding: ActivitySleepSettingBinding,
    private val type: Int
) : (Long) -> Unit {

    override fun invoke(it: Long) {
        when (type) {
            0 -> {
                // The sleep pick goes to endTimeMillis, while the wake-up pick below goes to
                // startTimeMillis.
                activity.endTimeMillis = it
                AppPrefs.setSleepSleepAlarm(it)
                binding.sleepTimeText.text = DateUtil.formatMillis(it,"HH:mm")
                // The event reads its text back from the view, so a pick at 22:30 sends "22:30".
                ApplicationScopeViewModelProvider.instance[EventBusCore::class.java].postEvent(
                    app.event.TimeEvent::class.java.name,
                    app.event.TimeEvent(binding.sleepTimeText.text.toString())
                )
                // Only the sleep branch sets this flag; the wake-up branch leaves it as it is.
                PushScheduler.needInit = true
            }
            else -> {
                activity.startTimeMillis = it
                // The wake-up time is persisted through SleepAlarmManager rather than written to
                // AppPrefs here.
                SleepAlarmManager.saveWakeupAlarm(it)
                binding.wakeupTimeText.text = DateUtil.formatMillis(it,"HH:mm")
                ApplicationScopeViewModelProvider.instance[EventBusCore::class.java].postEvent(
                    WakeupTimeEvent::class.java.name,
                    WakeupTimeEvent(binding.wakeupTimeText.text.toString())
                )
            }
        }
    }
}
