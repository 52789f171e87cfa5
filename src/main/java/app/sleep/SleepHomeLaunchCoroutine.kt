package app.sleep

import com.fentevan.health.databinding.LayoutSleepHomeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SleepHomeLaunchCoroutine {

    /**
     * Safe to call from any dispatcher, because the binding itself always runs on Main.
     */
    suspend fun launchSleepHomeBlocks(binding: LayoutSleepHomeBinding) {
        // binds the sleep home views on the main thread
        withContext(Dispatchers.Main) {
            SleepHomeBlockUpdater(binding, true).update()
        }
    }
}
