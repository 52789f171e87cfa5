/*
 * When invoked as a suspend function on a coroutine scope, stores a ClockEntity of type WALK
 * stamped with System.currentTimeMillis through insertOrUpdateRemindMark. It then passes a new
 * ClockEvent to ApplicationScopeViewModelProvider.
 */
package app.prilemex

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.ClockEntity
import com.fentevan.health.db.entity.ClockType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import event.ClockEvent as AppHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InsertWalkClockJob(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val entity = ClockEntity(ClockType.WALK, System.currentTimeMillis())
        SQLDatabase.database().clockDao().insertOrUpdateRemindMark(entity)
        // post an event to the app-wide event bus
        val helper = AppHelper(null)
        // This runs only after the insert call has returned. The ClockEvent class name is passed
        // along with the instance.
        ApplicationScopeViewModelProvider.a()
            .d(AppHelper::class.java.name, helper)
    }
}
