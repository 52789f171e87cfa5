/*
 * Handles the two alarm switches of SleepSettingActivity, chosen by type: 0 for the sleep alarm
 * and any other value for the wake alarm. Each toggle saves the new state in AppPrefs, posts a
 * matching event carrying it on the application bus, and sets PushScheduler.needInit to true.
 */
package app.sleep

import event.SleepAlarmEvent
import event.WakeupEvent as WakeAlarmEvent
import app.settings.AppPrefs
import com.fentevan.health.ui.activity.sleep.SleepSettingActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import push.PushScheduler

class SleepSettingSwitchLambda(
    private val activity: SleepSettingActivity,
    private val type: Int
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {

        when (type) {
            0 -> {
                // The preference is written before the event is posted, so a listener that reads
                // AppPrefs when the event arrives sees the new value.
                AppPrefs.setSleepSleepAlarmOn(it)
                ApplicationScopeViewModelProvider.instance[EventBusCore::class.java].postEvent(
                    SleepAlarmEvent::class.java.name,
                    SleepAlarmEvent(it)
                )
                PushScheduler.needInit = true
            }
            else -> {
                AppPrefs.setSleepWakeAlarmOn(it)
                ApplicationScopeViewModelProvider.instance[EventBusCore::class.java].postEvent(
                    WakeAlarmEvent::class.java.name,
                    WakeAlarmEvent(it)
                )
                PushScheduler.needInit = true
            }
        }
    }
}
