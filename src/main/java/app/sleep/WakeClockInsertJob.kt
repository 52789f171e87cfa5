/*
 * Saves a WAKE clock mark stamped with the current time, then posts a ClockEvent carrying null on
 * the application-wide event bus.
 */
package app.sleep

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.ClockEntity
import com.fentevan.health.db.entity.ClockType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import event.ClockEvent as AppHelper

suspend fun WakeClockInsertJob() {
    SQLDatabase.getInstance().clockDao()
        .insertOrUpdateRemindMark(ClockEntity(ClockType.WAKE, System.currentTimeMillis()))
    // This runs after the insert has finished, so listeners that reload the clock table will see
    // the new mark.
    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
        AppHelper::class.java.name,
        AppHelper(null))
}
