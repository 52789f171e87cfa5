/*
 * Waits two seconds, then asks the given service to refresh its resident state through
 * updateResident.
 */
package app.service

import android.app.job.JobScheduler
import com.fentevan.health.service.LiveServiceNormal
import kotlinx.coroutines.delay

class DelayedRestartCoroutine(
    private val service: LiveServiceNormal
) {
    suspend fun run() {
        delay(2000L)
        val jobScheduler: JobScheduler = LiveServiceNormal.jobScheduler
        service.updateResident()
    }
}
