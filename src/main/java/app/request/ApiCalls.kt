package app.request

import app.network.Outcome
import app.network.RequestState
import network.ApiClient
import network.ApiService

/**
 * Runs block against the service; the Outcome holds the reply's data or the error.
 */
suspend fun ApiClient.call(block: suspend ApiService.() -> Any?): Outcome =
    machine.requestData(RequestState()) { (it as ApiService).block() }
