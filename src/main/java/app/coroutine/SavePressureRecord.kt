/*
 * Saves a blood pressure entry, writes a BLOOD_PRESSURE_TRACK remind mark stamped with the current
 * time, posts an event on the application event bus, then launches PressureLoadingFlag for the
 * model on Dispatchers.Main. The steps run in that order with no error handling, so an exception
 * from a DAO call stops every later step.
 */
package app.coroutine

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.db.entity.ClockEntity
import com.fentevan.health.db.entity.ClockType
import com.fentevan.health.ui.viewmodel.PressureModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import coroutine.CoroutineLauncher
import event.ClockEvent as AppHelper
import kotlinx.coroutines.Dispatchers
import logging.AppLogger.log as logDebug

class SavePressureRecord(
    private val entity: BloodPressureEntity,
    private val model: PressureModel
) {
    suspend fun save() {
        val bloodPressureDao = SQLDatabase.get().bloodPressureDao()
        val insertOrUpdate = bloodPressureDao.insertOrUpdate(entity)
        logDebug("AddPressureModel insert count:" + insertOrUpdate.size)
        // 添加血压记录时，同时写入提醒标记。
        val clockEntity = ClockEntity(
            ClockType.BLOOD_PRESSURE_TRACK,
            System.currentTimeMillis()
        )
        SQLDatabase.get().clockDao().insertOrUpdateRemindMark(clockEntity)
        val event = AppHelper(null)
        val eventBus = ApplicationScopeViewModelProvider.getEventBusCore()
        // The bus key is the fully qualified class name of event.ClockEvent, imported here as
        // AppHelper.
        eventBus.postEvent(AppHelper::class.java.name, event)
        CoroutineLauncher.runOn(PressureLoadingFlag(model, null), Dispatchers.Main)
    }
}
