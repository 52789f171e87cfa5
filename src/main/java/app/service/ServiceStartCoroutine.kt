/*
 * Runs the service's static startup routine for the given instance.
 */
package app.service

import com.fentevan.health.service.LiveServiceNormal

class ServiceStartCoroutine(
    private val service: LiveServiceNormal
) {
    suspend fun run() {
        LiveServiceNormal.startup(service)
    }
}
