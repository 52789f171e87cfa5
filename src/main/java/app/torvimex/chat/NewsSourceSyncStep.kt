package app.torvimex.chat

import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.NewsShowSource

/**
 * A category page's step for [source]'s feed: hands the stored page on to [step]; a page that
 * brings no cursor keeps the one it was asked with ([token]).
 */
class NewsSourceSyncStep(
    private val step: NewsSyncStep,
    private val token: String?,
    val source: NewsShowSource
) : NewsSyncStep {
    override suspend fun saveNews(currentFilterList: ArrayList<NewsEntity>, token: String?, originalSize: Int) =
        step.saveNews(currentFilterList, token ?: this.token, originalSize)

    override suspend fun syncPage(code: Int) = step.syncPage(code)
}
