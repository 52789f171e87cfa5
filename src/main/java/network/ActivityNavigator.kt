package network

import app.network.Outcome
import app.request.call

/** Runs one request against the API service; the Outcome holds the reply's data or the error. */
object ActivityNavigator {
    suspend fun apiCall(client: ApiClient, block: suspend (ApiService) -> Any?): Outcome =
        client.call { block(this) }
}
