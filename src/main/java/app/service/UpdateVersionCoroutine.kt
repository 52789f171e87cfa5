/*
 * Asks PushScheduler to check for a version update, passing the service and the VER_UPDATE push
 * kind.
 */
package app.service

import com.fentevan.health.model.PushObject
import com.fentevan.health.service.LiveServiceNormal
import push.PushScheduler

class UpdateVersionCoroutine(
    private val service: LiveServiceNormal
) {
    suspend fun run() {
        PushScheduler.checkVersionUpdate(PushObject.VER_UPDATE, service, true)
    }
}
