/*
 * Saves one blood glucose record and then reloads its details. run inserts or updates the entity,
 * writes a blood sugar tracking reminder mark stamped with the current time, and posts an
 * AppHelper event built with null. Only after these steps does it switch to Main and hand the
 * stored id to BloodGlucoseLoadTask.
 */
package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.db.entity.ClockEntity
import com.fentevan.health.db.entity.ClockType
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordDetailsModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import event.ClockEvent as AppHelper
import app.torvimex.chat.GlucoseUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodGlucoseSaveTask(
    private val entity: BloodGlucoseEntity,
    private val unitType: GlucoseUnit,
    private val glucoseModel: BloodGlucoseRecordDetailsModel
) {
    suspend fun run() {
        // 保存血糖记录到数据库
        val id = SQLDatabase.get().bloodGlucoseDao().insertOrUpdate(entity)
        // 更新测量提醒时间戳
        SQLDatabase.get().clockDao().insertOrUpdateRemindMark(
            ClockEntity(
                ClockType.BLOOD_SUGAR_TRACK,
                System.currentTimeMillis()
            )
        )
        // 通过事件总线发送事件
        val event = AppHelper(null)
        val core = ApplicationScopeViewModelProvider.a()
        // The event is posted under the full class name of AppHelper.
        core.d(AppHelper::class.java.name, event)

        // 切换到主线程继续处理
        withContext(Dispatchers.Main) {
            // This gets the id returned by insertOrUpdate together with the same entity and unit.
            BloodGlucoseLoadTask(unitType, id, glucoseModel, entity).load()
        }
    }
}
