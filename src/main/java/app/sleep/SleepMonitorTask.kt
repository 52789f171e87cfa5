/*
 * Timer callback: when scheduled on a java.util.Timer, run() executes on that timer's background
 * thread. So every SleepAlarmManager and AppPrefs call here happens off the main thread.
 */
package app.sleep

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.event.NewsChangedEvent
import app.event.SleepWakeupEvent
import app.settings.AppPrefs
import java.util.TimerTask

/**
 * 睡眠监测计时器任务。
 *
 * 负责：
 * - 每次运行发送 [NewsChangedEvent]
 * - 监测运行中且 [SleepAlarmManager.isWithinSleepWindow] 成立时，取消计时器、停止监听并发送 [SleepWakeupEvent]
 */
class SleepMonitorTask : TimerTask() {
    override fun run() {
        val event = NewsChangedEvent()
        val core = ApplicationScopeViewModelProvider.a()
        core.d(NewsChangedEvent::class.java.name, event)
        if (AppPrefs.isSleepMonitorRunning()) {
            SleepAlarmManager.isWithinSleepWindow().apply {
                if (this) {
                    // If sleepTimer is the Timer running this task, cancelling it lets this run
                    // finish but stops later ticks. The session then starts only once.
                    SleepAlarmManager.sleepTimer?.cancel()
                    SleepAlarmManager.unregisterSleepUpdates()
                    SleepAlarmManager.startSleepSession()
                    val wakeupEvent = SleepWakeupEvent()
                    val wakeupCore = ApplicationScopeViewModelProvider.a()
                    wakeupCore.d(SleepWakeupEvent::class.java.name, wakeupEvent)
                }
            }
        }
    }
}
