/*
 * A suspend function object that hides the LayoutPrileMexBinding root by running
 * ReminderRootVisibility(binding, false) on Dispatchers.Main.
 */
package app.prilemex

import com.fentevan.health.databinding.LayoutPrileMexBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class ReminderVisibilityJob(private val binding: LayoutPrileMexBinding, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val main = Dispatchers.Main
        // Views may only be changed on the main thread, so this switch lets callers start the job
        // from any dispatcher.
        withContext(main) {
            ReminderRootVisibility(binding, false).run()
        }
    }
}
