package app.steps

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.StepEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A new day: the running total starts again at 0 from the sensor's next reading, and today's row
 * is stored with 0 steps.
 */
class DayChangeCoroutine(private val manager: StepCountManager, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val today = StepCountManager.getToday()
        StepCountManager.lastDate = today
        manager.steps = 0
        manager.baselineSet = false
        StepCountManager.lastSteps = 0
        withContext(Dispatchers.IO) {
            SQLDatabase.getInstance().stepDao().insertOrUpdate(StepEntity(today, 0, System.currentTimeMillis()))
        }
    }
}
