package app.coroutine

import com.fentevan.health.network.entity.req.SleepArticleReq
import app.network.api.ApiService

/**
 * A null articleId is passed on unchanged in the request.
 */
suspend fun SleepArticleFetch(api: ApiService, articleId: Int?): Any {
    return api.getSleepArticle(SleepArticleReq(articleId))
}
