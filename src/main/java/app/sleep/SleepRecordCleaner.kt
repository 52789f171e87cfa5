/*
 * Closes the current sleep record at the present time and resets sleepCurEntityId to -1, so
 * classify events stop being saved.
 */
package app.sleep

import app.settings.AppPrefs

/**
 * 睡眠监测记录清理处理器。
 *
 * 负责删除或更新当前的 [SleepEntity]，并重置当前记录 ID。
 */
class SleepRecordCleaner {

    /**
     * 依据与开始时间的间隔是否超过 30 分钟，删除或更新当前睡眠记录。
     */
    suspend fun clean() {
        // 1800000 ms is 30 minutes; abs measures a future start time by its distance too.
        val zone = Math.abs(System.currentTimeMillis() - AppPrefs.sleepMonitorStartTime) > 1800000L
        SleepAlarmManager.lazyHolder.value.deleteOrUpdateSleepEntity(
            AppPrefs.sleepCurEntityId,
            System.currentTimeMillis(),
            zone
        )
        AppPrefs.sleepCurEntityId = -1
    }
}
