/*
 * Requests the sleep article list for articleType through ApiService; BuildFaqDetailList passes it
 * to ApiClient.safeRequest.
 */
package app.coroutine

import network.ApiService
import com.fentevan.health.network.entity.req.SleepArticleListReq

class FetchSleepArticlesJob(private val articleType: Int) : suspend (ApiService) -> Any? {
    override suspend fun invoke(receiver: ApiService): Any? {
        val req = SleepArticleListReq(articleType)
        return receiver.getSleepArticleList(req)
    }
}
