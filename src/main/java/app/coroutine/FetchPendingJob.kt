/*
 * Wraps ApiService.getPending as a suspend function taking the service.
 */
package app.coroutine

import network.ApiService

class FetchPendingJob : suspend (ApiService) -> Any? {
    override suspend fun invoke(receiver: ApiService): Any? = receiver.getPending()
}
