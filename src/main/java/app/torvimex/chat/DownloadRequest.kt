package app.torvimex.chat

import app.network.Outcome
import app.network.safeApiCall
import com.fentevan.health.network.news.entity.TorviMexFeedbackReq
import network.ApiClient

/** The AI doctor's feedback request, built lazily by LazyProvider 0 (also 9, 11 and 13). */
class DownloadRequest {
    /** Sends the user's written feedback; the outcome's error is null when the server took it. */
    suspend fun submitFeedback(content: String): Outcome =
        safeApiCall(ApiClient) { it.submitTorviMexFeedback(TorviMexFeedbackReq(content)) }
}
