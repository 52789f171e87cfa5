/*
 * Wraps ApiService.getSettings as a suspend function taking the service.
 */
package app.coroutine

import network.ApiService

class FetchSettingsJob : suspend (ApiService) -> Any? {
    override suspend fun invoke(receiver: ApiService): Any? = receiver.getSettings()
}
