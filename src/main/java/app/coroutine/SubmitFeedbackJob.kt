/*
 * Wraps ApiService.submitFeedback as a suspend function over the service, sending content inside a
 * FeedbackReq.
 */
package app.coroutine

import network.ApiService
import com.fentevan.health.network.entity.req.FeedbackReq

class SubmitFeedbackJob(private val content: String) : suspend (ApiService) -> Any? {
    override suspend fun invoke(receiver: ApiService): Any? {
        val feedbackReq = FeedbackReq(content, "")
        return receiver.submitFeedback(feedbackReq)
    }
}
