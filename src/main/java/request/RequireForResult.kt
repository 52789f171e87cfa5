package request

import app.network.MachineBase
import app.network.RequestState
import com.frame.mvvm.network.entity.BaseResponse

/** A call's outcome with its data typed: [value] is the reply's data, or [error] tells why there is none. */
class TypedOutcome<T>(val value: T?, val error: Exception?)

/**
 * Runs [block] against this client with its retries and error handling: the reply's data, or the
 * error (ApiResponseException when the server answered with a failing code).
 */
suspend fun <T> MachineBase.requireForResult(block: suspend () -> BaseResponse<T>): TypedOutcome<T> {
    val outcome = machine.requestData(RequestState()) { block() }
    @Suppress("UNCHECKED_CAST")
    return TypedOutcome(outcome.value as T?, outcome.error)
}

/** Runs [block] against the app's API service with its retries: the reply's data, or the error. */
suspend fun network.ApiClient.safeRequest(block: suspend (network.ApiService) -> Any?): app.network.Outcome =
    app.network.safeApiCall(this, block)
