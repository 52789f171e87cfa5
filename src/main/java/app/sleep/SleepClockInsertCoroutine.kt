/*
 * Inserts or updates a sleep clock record stamped with the current time through the clock DAO. It
 * then posts a ClockEvent with a null payload on the application bus.
 */
package app.sleep

import event.ClockEvent as AppHelper
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.ClockEntity
import com.fentevan.health.db.entity.ClockType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore

object SleepClockInsertCoroutine {

    suspend fun insertSleepClock() {
        val record = ClockEntity(type = ClockType.SLEEP, dealTime = System.currentTimeMillis())
        SQLDatabase.database().clockDao()
            .insertOrUpdateRemindMark(record)
        // The event is posted only after the database call returns, so listeners run after the
        // write call.
        ApplicationScopeViewModelProvider.instance[EventBusCore::class.java]
            .postEvent(AppHelper::class.java.name, AppHelper(null))
    }
}
