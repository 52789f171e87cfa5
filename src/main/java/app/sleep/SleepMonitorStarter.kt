/*
 * Begins a monitoring session by writing the start timestamp and running flags into AppPrefs,
 * which SleepMonitorTask and SleepRecordCleaner later read. The record insert runs in a separate
 * app-scope coroutine, so start() returns before sleepCurEntityId is set. Classify events saved
 * before then are dropped.
 */
package app.sleep

import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.loading.AppScopes as AppScope
import app.event.SleepMonitorStartedEvent
import app.settings.AppPrefs
import app.kv.MmkvStore

class SleepMonitorStarter(private val activity: SleepHomeActivity) {

    suspend fun start() {
        // 步骤1: 延时 1.5 秒后显示分析中
        delay(1500L)
        activity.showAnalyzing()

        // 步骤2: 生成开始时间并持久化
        System.currentTimeMillis().apply {
            AppPrefs.sleepMonitorStartTime = this
            try {
                // Falls back to the default MMKV instance when the store has none. Any exception
                // here is only logged, so the AppPrefs start time stays set.
                val mmkv = MmkvStore.kvInstance ?: MMKV.defaultMMKV()
                mmkv.q(this, "sleep_monitor_start_time")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 步骤3: 清除结束时间，标记运行中
            AppPrefs.setSleepMonitorEndTime(0L)
            AppPrefs.setSleepMonitorRunning(true)
            AppPrefs.setSleepReportTipShow(false)
        }

        // 步骤4: 插入 SleepEntity 并获取 ID
        AppScope.launch {
            SleepEntityInserter().run()
        }

        // 步骤5: 发送开始监测事件
        val event = SleepMonitorStartedEvent()
        val core = ApplicationScopeViewModelProvider.a()
        core.d(SleepMonitorStartedEvent::class.java.name, event)

        // 步骤6: 注册传感器和定时器
        SleepAlarmManager.registerSleepUpdates()
        SleepAlarmManager.scheduleMinuteTimer()
    }
}
