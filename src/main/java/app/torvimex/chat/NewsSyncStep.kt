package app.torvimex.chat

import com.fentevan.health.db.entity.NewsEntity

/**
 * What a news load hands its results to: the filtered page with the next-page token and the size
 * the server sent, and the result code of a page sync.
 */
interface NewsSyncStep {
    suspend fun saveNews(currentFilterList: ArrayList<NewsEntity>, token: String?, originalSize: Int)

    suspend fun syncPage(code: Int)
}
