/*
 * Hides the water reminder layout from any coroutine by switching to the main dispatcher and then
 * running ReminderVisibilityJob with visible set to false, since view changes belong on the main
 * thread.
 */
package app.water

import com.fentevan.health.databinding.LayoutWaterReminderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReminderLoadJob: suspend (CoroutineScope) -> Unit {

    private val binding : LayoutWaterReminderBinding

    constructor(binding : LayoutWaterReminderBinding){
        this.binding = binding
    }

    override suspend fun invoke(scope: CoroutineScope){
        withContext(Dispatchers.Main){
            ReminderVisibilityJob(binding, false).invoke(this)
        }
    }

}
