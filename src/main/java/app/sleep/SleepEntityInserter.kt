package app.sleep

import com.fentevan.health.db.entity.SleepDao
import com.fentevan.health.db.entity.SleepEntity
import app.settings.AppPrefs

/**
 * 睡眠实体插入器。
 *
 * 负责：
 * - 在协程作用域内向 [SleepDao] 插入新的 [SleepEntity]
 * - 将生成的主键写入 [AppPrefs] 以供后续会话使用
 *
 * 上游：由睡眠开始监测流程调用。
 */
class SleepEntityInserter {

    suspend fun run() {
        val result = SleepAlarmManager.lazyHolder.value.insetSleepEntityWithLimit(
            SleepEntity(System.currentTimeMillis(), 0L, true)
        )
        // An empty insert result stores -1, so later classify-event saves are skipped.
        AppPrefs.sleepCurEntityId = result.firstOrNull() ?: -1L
    }
}
