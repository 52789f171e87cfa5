package app.network

import network.ApiService

/**
 * Runs block with the client's service; the Outcome holds the reply's data or the error.
 */
suspend fun safeApiCall(client: MachineBase, block: suspend (ApiService) -> Any?): Outcome =
    client.machine.requestData(RequestState()) { block(it as ApiService) }

/**
 * As safeApiCall, with the reply's data as a Result.
 */
suspend fun fetchWith(api: MachineBase, block: suspend ApiService.() -> Any?): Result<Any?> {
    val outcome = api.machine.requestData(RequestState()) { (it as ApiService).block() }
    return outcome.error?.let { Result.failure(it) } ?: Result.success(outcome.value)
}
