package app.steps

import app.event.DataRefreshEvent
import app.kv.MmkvStore
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.StepEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Saves the running total as today's steps, keeping the day's start time, and tells the step
 * screens to refresh.
 */
class AdLoadController(private val manager: StepCountManager, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val today = StepCountManager.getToday()
        withContext(Dispatchers.IO) {
            val dao = SQLDatabase.getInstance().stepDao()
            val start = dao.query(today)?.currentDayStartTime ?: System.currentTimeMillis()
            dao.insertOrUpdate(StepEntity(today, manager.steps, start))
        }
        MmkvStore.putBoolean("StepCountService_hasRecord", true, true)
        ApplicationScopeViewModelProvider.a().d(DataRefreshEvent::class.java.name, DataRefreshEvent())
    }
}
