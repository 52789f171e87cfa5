package app.prilemex

import com.fentevan.health.databinding.LayoutPrileMexBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * View changes have to run on the main thread, so the root is hidden inside Dispatchers.Main.
 */
class ReminderVisibilityJob(private val binding: LayoutPrileMexBinding) {
    suspend fun run() {
        val main = Dispatchers.Main
        withContext(main) {
            ReminderRootVisibility(binding, false).run()
        }
    }
}
