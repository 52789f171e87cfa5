package app.steps

import com.fentevan.health.db.SQLDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Starts a step manager: today's saved count becomes the running total, then the step sensor is
 * registered.
 */
class ApiService(private val manager: StepCountManager, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val today = StepCountManager.getToday()
        val saved = withContext(Dispatchers.IO) { SQLDatabase.getInstance().stepDao().query(today) }
        manager.steps = saved?.step ?: 0
        StepCountManager.lastDate = today
        StepCountManager.lastSteps = manager.steps
        manager.initSensor()
    }
}
