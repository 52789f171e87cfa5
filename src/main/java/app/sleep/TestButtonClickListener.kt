package app.sleep

import android.view.View
import app.event.SleepWakeupEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider

/**
 * The analysing screen's test button ([kind] 0, shown only in test builds): ends the night at once,
 * as SleepMonitorTask does when the wake-up window is reached, so the report can be checked.
 */
class TestButtonClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                SleepAlarmManager.sleepTimer?.cancel()
                SleepAlarmManager.unregisterSleepUpdates()
                SleepAlarmManager.startSleepSession()
                ApplicationScopeViewModelProvider.a()
                    .d(SleepWakeupEvent::class.java.name, SleepWakeupEvent())
            }
        }
    }
}
