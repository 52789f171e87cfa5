/*
 * Stores a fetched batch of news for a display source and passes the resulting ids to
 * newsSyncStep.saveNews. An empty channel means a refresh: the source's stored links are cleared
 * and the whole batch is written again. Otherwise each item is inserted one by one, and only ids
 * not yet linked to this source are passed on.
 */
package app.torvimex.chat

import android.text.TextUtils
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.NewsShowSource
import logging.AppLogger as Logger

suspend inline fun NewsRepository.requestMain(
    newsData: ArrayList<NewsEntity>,
    channel: String,
    source: NewsShowSource,
    newsSyncStep: NewsSyncStep,
    showSourceName: String,
    showSourceId: Int
) {
    Logger.log("requestMain 请求到条数：${newsData.size}", "NewsRepository")
    if (TextUtils.isEmpty(channel)) {
        //刷新则删除
        SQLDatabase.getInstance().newsSourceDao().clearList(source.id)
        //直接存储所有新闻信息
        val entities =
            newsData.map { it.convert(source) }.toTypedArray()
        val newIds =
            ArrayList(newsData.map { it.newsId })
        SQLDatabase.getInstance().newsSourceDao().insertOrUpdate(*entities)
        val newIdList = SQLDatabase.getInstance().newsDao().queryForIds(newIds)
        newsSyncStep.saveNews(ArrayList(newIdList), showSourceName, showSourceId)
    } else {
        val ids = arrayListOf<Long>()
        newsData.forEach { result ->
            result.convert(source).also {
                // The existence check must run before the insert; if the order were swapped, every
                // item would already be linked and none would count as new.
                if (SQLDatabase.getInstance().newsSourceDao().query(result.newsId, source.id) == null) {
                    ids.add(result.newsId)
                }
                SQLDatabase.getInstance().newsSourceDao().insert(it)
            }
        }

        val newIdList = SQLDatabase.getInstance().newsDao().queryForIds(ids)
        Logger.log("requestMain 去重后条数：${newIdList.size}", "NewsRepository")
        newsSyncStep.saveNews(ArrayList(newIdList), showSourceName, newIdList.size)
    }
}
