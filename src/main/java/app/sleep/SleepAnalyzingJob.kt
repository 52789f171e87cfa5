/*
 * Switches to the main thread before making the alarm row visible, because views must only be
 * changed there.
 */
package app.sleep

import com.fentevan.health.databinding.LayoutSleepAnalyzingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LayoutSleepAnalyzingBinding.SleepAnalyzingJob() {
    withContext(Dispatchers.Main) {
        SleepAlarmVisibilityJob(true)
    }
}
