/*
 * Requests a sleep article, passing the nullable id straight into the request.
 */
package app.coroutine

import com.fentevan.health.network.entity.req.SleepArticleReq
import network.ApiService

suspend fun SleepArticleFetch(api: ApiService, articleId: Int?): Any {
    return api.getSleepArticle(SleepArticleReq(articleId))
}
