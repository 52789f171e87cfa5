/*
 * Reads the resident type extra from the launching intent, then refreshes the service's resident
 * state.
 */
package app.service

import android.app.job.JobScheduler
import android.content.Intent
import app.torvimex.chat.MeasureType
import com.fentevan.health.service.LiveServiceNormal

class ResidentTypeCoroutine(
    private val intent: Intent?,
    private val service: LiveServiceNormal
) {
    suspend fun run() {
        val type = intent?.getSerializableExtra("key_resident_type")
        // A missing intent, a missing extra or a value of another type yields null, and the
        // service is still updated in that case.
        val enum = type as? MeasureType
        if (enum != null) {
            val jobScheduler: JobScheduler = LiveServiceNormal.jobScheduler
            service.updateResident()
        } else {
            val jobScheduler: JobScheduler = LiveServiceNormal.jobScheduler
            service.updateResident()
        }
    }
}
