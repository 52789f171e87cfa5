package app.prilemex

import app.steps.StepCountManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run when the step screen opens: the running counter checks the day first, so a count left
 * from yesterday is rolled over before the screen shows it.
 */
class LoadStepsJob(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StepCountManager.instance?.checkNewDay()
    }
}
