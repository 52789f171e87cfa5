/*
 * Fetches news from the remote API, stores it through SQLDatabase, and drops items that are
 * already read, already shown in this process or already pushed. Push candidates come from
 * fetchPushNews. It calls fetchNewestPush or fetchHealthPush in a loop, and each of these reuses a
 * per-source PushBean cached in MmkvStore for up to three hours, downloads images with Glide and
 * writes the unused candidates back to the cache. List loading works through NewsSyncStep
 * callbacks: loadNewsList wraps the caller's step so that fetchNewsList keeps following the token
 * while a page filters down to nothing. shownNewsIds is in-memory state filled by markNewsShown
 * and read by fetchNewsList and fetchRecommendNews.
 */
package app.torvimex.chat

import ads.helper.AdHelper
import analytics.ServerTimeInterceptor
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.connection.AppContext
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.model.InfoDetailBean
import com.fentevan.health.model.NewsShowSource
import com.fentevan.health.network.news.entity.CommentUser
import com.fentevan.health.network.news.entity.NewsInfo
import com.fentevan.health.network.news.entity.NewsInfoEntity
import com.fentevan.health.network.news.entity.NewsInfoList
import com.fentevan.health.network.news.entity.RecommendNews
import com.fentevan.health.network.news.entity.SearchNewsInfo
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import app.coroutine.NewsLoadParams
import app.msg.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.kv.MmkvStore
import logging.loges
import logging.logq
import logging.logr
import news.network.NewsApiClient
import request.requireForResult
import app.network.ApiResponseException
import app.loading.AppScopes
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * 拉取新闻列表
 */
object NewsRepository {
    /**
     * Only the presence of a key matters. The map lives for the process, has no synchronization
     * and is never cleared here.
     */
    val shownNewsIds = hashMapOf<Long, Long>()

    @JvmStatic
    fun markNewsShown(newsId: Long) {
        logq("显示了 新闻:$newsId", KEY)
        // Storing the id as its own value makes repeated calls for the same news harmless.
        shownNewsIds[newsId] = newsId
    }

    /**
     * 依次去掉 content 开头和结尾的 removeStr
     */
    @JvmStatic
    fun removePrefixAndSuffix(content: String, vararg removeStr: String): String {
        // Each removeStr trims at most one copy at the start and one at the end, in argument
        // order, so passing "\n" twice removes up to two newlines at each end. Example:
        // "\n\nabc\n" becomes "\nabc" after the first pass and "abc" after the second.
        var result = content
        for (s in removeStr) {
            if (result.startsWith(s)) {
                result = result.substring(s.length, result.length)
            }
            if (result.endsWith(s)) {
                result = result.substring(0, result.length - s.length)
            }
        }
        return result
    }

    /**
     * 按行拆分正文：前 12 行一段，之后每 30 行一段，段落之间插入广告
     * @return 是否插入了 placeID30 的广告
     */
    @JvmStatic
    fun splitTextWithAds(
        textView: TextView,
        list: ArrayList<InfoDetailBean<*>>,
        itemType: Any?,
        placeID12: String,
        placeID30: String,
        showLastAd: Boolean,
        adType: DataType,
    ): Boolean {
        // The TextView must already be laid out, because textView.layout is read below whenever
        // there are at least 12 lines.
        val lineCount = textView.lineCount
        var hasAd = false
        // Text under 12 lines is added whole, with no ad and a false return.
        if (lineCount < 12) {
            list.add(InfoDetailBean(itemType, textView.text.toString()))
        } else {
            val lineStart = textView.layout.getLineStart(0)
            val lineEnd = textView.layout.getLineEnd(11)
            val first = removePrefixAndSuffix(
                textView.layout.text.subSequence(lineStart, lineEnd).toString(), "\n", "\n"
            )
            list.add(InfoDetailBean(itemType, first))
            if (AdHelper.canShowNative(placeID12)) {
                list.add(InfoDetailBean<Any?>(placeID12, adType))
            }
            val rest = lineCount - 12
            var pages = rest / 30
            val remainder = rest % 30
            if (remainder > 0) {
                pages++
            }
            var adIndex = 0
            for (page in 1..pages) {
                val part = if (remainder > 0 && page == pages) {
                    // 最后一段不足 30 行，取到文本末尾
                    val start = textView.layout.getLineStart(page * 30 - 30 + 12)
                    textView.layout.text.subSequence(start, textView.layout.text.length).toString()
                } else {
                    val end = page * 30
                    val start = textView.layout.getLineStart(end - 30 + 12)
                    val stop = textView.layout.getLineEnd(end - 1 + 12)
                    textView.layout.text.subSequence(start, stop).toString()
                }
                list.add(InfoDetailBean(itemType, removePrefixAndSuffix(part, "\n", "\n")))
                // An ad follows every page except the last, which gets one only when showLastAd is
                // true. The && binds before the ||.
                if (page < pages || page == pages && showLastAd) {
                    if (AdHelper.canShowNative(placeID30)) {
                        adIndex++
                        list.add(InfoDetailBean<Any?>(placeID30 + adIndex, adType))
                        hasAd = true
                    }
                }
            }
        }
        return hasAd
    }

    /**
     * Pending unshown push-status rows are cleared first. Then up to five rounds fetch candidates
     * from one source. Each round replaces news with that round's result instead of adding to it.
     * The loop stops when a round returns limit items, returns an empty cursor, or reaches five
     * rounds.
     */
    suspend fun fetchPushNews(
        type: NewsShowSource, limit: Int
    ): ArrayList<NewsEntity> {

        val times = 5
        var count = 0
        SQLDatabase.getInstance().runInTransaction {
            SQLDatabase.getInstance().newsPushStatusDao().clearNotShowPush()
        }
        var t: String? = null
        var news = ArrayList<NewsEntity>()
        while (news.size < limit) {
            val pair = when (type) {
                NewsShowSource.Newest -> {
                    fetchNewestPush(t, limit)
                }

                else -> {
                    fetchHealthPush(t, limit)
                }
            }
            news = pair.first
            t = pair.second
            count++
            if (t.isNullOrEmpty()) {
                Bundle().let {
                    FirebaseAnalytics.getInstance(AppContext.get()).logEvent("News_Push_Token", it)
                }
                loges("event News_Push_Token", "AgentReport")
                return news
            }
            // After five rounds the News_Push_Count5 event is logged, which caps the network and
            // image work per call.
            if (count >= times) {
                Bundle().let {
                    FirebaseAnalytics.getInstance(AppContext.get()).logEvent("News_Push_Count5", it)
                }
                loges("event News_Push_Count5", "AgentReport")
                return news
            }
        }

        return news
    }

    suspend fun fetchNewestPush(
        t: String?,
        limit: Int,
    ): Pair<ArrayList<NewsEntity>, String> {
        // This key is distinct from the health key, so the two sources never share a cache.
        val key = "requestForPush_cache_1"
        var pushBean = MmkvStore.getObject<PushBean>(key)
        // A cached token takes precedence over the caller's cursor. On a network fetch it is
        // replaced by the response token.
        var nextCursor = pushBean?.resp?.token ?: t
        var list: ArrayList<NewsInfoEntity>?
        val duration = 3L
        // The cache is reused only if it is at most three hours old by the server-corrected clock
        // and still holds candidates. Otherwise group 2 is fetched synchronously with cursor t.
        if (pushBean != null
            && ServerTimeInterceptor.getCorrectedTimeMillis() - pushBean.lastRequestTime <= TimeUnit.HOURS.toMillis(duration)
            && pushBean.resp.list.isNotEmpty()
        ) {
            list = pushBean.resp.list
            logr("push news cache ${list.size}")
        } else {
            val response = NewsApiClient.api.forPushNews(
                NewsInfoList(
                    2, t
                )
            ).execute().body()

            val token = response?.data?.token
            nextCursor = token
            pushBean = if (response?.data == null) {
                null
            } else {
                PushBean(response.data!!, ServerTimeInterceptor.getCorrectedTimeMillis())
            }
            // The fresh bean, possibly null, is stored and read back. This way pushBean is the
            // stored copy whose list gets trimmed and written again at the end.
            MmkvStore.putObjectSync(pushBean, key, false)
            pushBean = MmkvStore.getObject<PushBean>(key)
            list = response?.data?.list
        }

        // Missing data yields an empty list and an empty cursor, which makes fetchPushNews stop.
        if (list == null) {
            return Pair(ArrayList(), "")
        }
        // databaseNews starts as every candidate and loses each rejected one. Accepted items and
        // items never visited because of the break stay in it for the next call.
        val databaseNews = ArrayList(list)
        val currentNews = ArrayList<NewsEntity>()
        for (item in list) {
            val entity = item.convert()
            logq(
                "Push新闻：${entity.newsId} groupType:${entity.groupType} ${entity.commentCount} ${entity.title} ", KEY
            )
            // 无图片跳过
            if (!entity.isHasImage) {
                logq("Push新闻：没有图片 ${entity.newsId}", KEY)
                databaseNews.remove(item)
                continue
            }
            // Items already read (isRead == 1) or already pushed from the Newest source are
            // dropped permanently from the cache.
            val vRead = SQLDatabase.getInstance().newsDao().queryRead(item.newsId)
            if (vRead != null && vRead.isRead == 1) {
                logq("Push新闻：已阅读过 ${entity.newsId}", KEY)
                // 已阅读
                databaseNews.remove(item)
                continue
            }
            val p = SQLDatabase.getInstance().newsPushStatusDao().query(item.newsId, NewsShowSource.Newest.id)
            if (p != null && p.isShowed == 1) {
                logq("Push新闻：已推送过 ${entity.newsId}", KEY)
                databaseNews.remove(item)
                continue
            }
            try {
                // 带评论的新闻：下载评论者头像
                if (entity.groupType == 4 && (entity.commentCount ?: 0) > 0
                    && !entity.commentatorList.isNullOrEmpty() && currentNews.isEmpty()
                ) {
                    try {
                        val entityType: Type = object : TypeToken<ArrayList<CommentUser>>() {}.type
                        val list = JsonParser.instance().fromJsonType<ArrayList<CommentUser>>(
                            entity.commentatorList, entityType
                        )
                        logq("Push新闻：$list ", KEY)
                        entity.commentUserNames.clear()
                        entity.commentUserNames.addAll(list)
                        // A failed avatar adds null, so commentBmp stays index-aligned with
                        // commentUserNames.
                        for (userInfo in list.iterator()) {
                            try {
                                // submit().get() blocks until the bitmap is ready, and Glide
                                // refuses this call on the main thread.
                                val bmp = Glide.with(AppContext.get()).asBitmap()
                                    .load(userInfo.photo).submit().get()
                                entity.commentBmp.add(WeakReference(bmp))
                            } catch (e: Exception) {
                                logq("Push新闻：${userInfo.photo} 头像下载失败 ${e.message} ", KEY)
                                entity.commentBmp.add(null)
                            }
                        }
                    } catch (e: Exception) {
                        logq("Push新闻：头像下载失败 ${e.message} ", KEY)
                    }
                }
                val get = Glide.with(AppContext.get()).asBitmap().load(entity.pushPreImage)
                    .submit(500, 500).get()
                // Only a WeakReference is kept, so the bitmap may be collected before the entity
                // is used.
                entity.imageBmp = WeakReference(get)
                if (get != null) {
                    // 下载成功
                    currentNews.add(entity)
                } else {
                    databaseNews.remove(item)
                    logq("Push新闻->图片下载失败", KEY)
                }
            } catch (e: Exception) {
            }
            // The loop stops once limit entities have a downloaded preview image.
            if (currentNews.size >= limit) {
                logq("Push新闻->命中：${entity.newsId} groupType:${entity.groupType} ${entity.title} ", KEY)
                break
            }
        }

        // Persisting the trimmed list lets a call within the next three hours resume from the
        // remaining candidates. With a null bean nothing is updated and null is stored.
        pushBean?.resp?.list = databaseNews
        MmkvStore.putObjectSync(pushBean, key, false)
        return Pair(currentNews, nextCursor.orEmpty())
    }

    /**
     * Same flow as fetchNewestPush, with these differences: it searches category 13 under its own
     * cache key, checks push status against the Health source, skips avatars, and loads the image
     * at its original size.
     */
    suspend fun fetchHealthPush(
        t: String?,
        limit: Int,
    ): Pair<ArrayList<NewsEntity>, String> {
        val key = "requestForPush_cache_2"
        var pb = MmkvStore.getObject<PushBean>(key)
        var nextCursor = pb?.resp?.token ?: t
        var items: ArrayList<NewsInfoEntity>?
        val duration = 3L
        if (pb != null
            && ServerTimeInterceptor.getCorrectedTimeMillis() - pb.lastRequestTime <= TimeUnit.HOURS.toMillis(duration)
            && pb.resp.list.isNotEmpty()
        ) {
            items = pb.resp.list
            logr("push news cache ${items.size}")
        } else {
            // 健康分类
            val response =
                NewsApiClient.api.searchNewsInfoCall(
                    SearchNewsInfo(
                        13, "", t
                    )
                ).execute().body()
            val token = response?.data?.token
            // 下次请求的 cursor
            nextCursor = token
            pb = if (response?.data == null) {
                null
            } else {
                PushBean(response.data!!, ServerTimeInterceptor.getCorrectedTimeMillis())
            }
            MmkvStore.putObjectSync(pb, key, false)
            pb = MmkvStore.getObject<PushBean>(key)
            items = response?.data?.list
        }
        // A null list means a failed or empty response. The empty cursor ends the fetchPushNews
        // loop.
        if (items == null) {
            logq("请求不到健康数据-网络出错", "PressurePush")
            return Pair(ArrayList(), "")
        }
        val databaseNews = ArrayList(items)
        val push = ArrayList<NewsEntity>()
        for (item in items) {
            val entity = item.convert()
            // 无图片跳过
            if (!entity.isHasImage) {
                databaseNews.remove(item)
                continue
            }
            val vRead = SQLDatabase.getInstance().newsDao().queryRead(item.newsId)
            if (vRead != null && vRead.isRead == 1) {
                // 已阅读
                databaseNews.remove(item)
                continue
            }
            val p = SQLDatabase.getInstance().newsPushStatusDao().query(item.newsId, NewsShowSource.Health.id)
            if (p != null && p.isShowed == 1) {
                databaseNews.remove(item)
                continue
            }
            // A download failure leaves the item in databaseNews, so it is tried again on a later
            // call.
            try {
                val get = Glide.with(AppContext.get()).asBitmap()
                    .load(entity.pushPreImage).submit().get()
                entity.imageBmp = WeakReference(get)

                push.add(entity)
            } catch (e: Exception) {
            }
            if (push.size >= limit) {
                break
            }
        }
        pb?.resp?.list = databaseNews
        MmkvStore.putObjectSync(pb, key, false)
        return Pair(push, nextCursor.orEmpty())
    }

    /**
     * The category id is sent as the first search field and the token in the third position, the
     * same slot the health push uses for its cursor.
     */
    suspend fun fetchCategoryNews(
        category: NewsCategory, token: String?, block: NewsSyncStep,
    ) {
        val groupType = category.id
        // Only Health maps to the Health source. Every other category is treated as Newest.
        val source = if (category == NewsCategory.Health) NewsShowSource.Health else NewsShowSource.Newest
        fetchAndStoreNews(groupType, null, token, NewsSourceSyncStep(block, token, source))
    }

    suspend fun fetchAndStoreNews(
        keywords: Int?, key: String?, categoryId: String?, block: NewsSourceSyncStep,
    ) {
        val requireForResult = NewsApiClient.requireForResult {
            NewsApiClient.api.searchNewsInfo(SearchNewsInfo(keywords, key, categoryId))
        }
        if (null == requireForResult.error) {
            // 保存数据
            requireForResult.value?.let {
                val databaseNews = arrayListOf<NewsEntity>()
                val newsIds = arrayListOf<Long>()
                for (item in it.list) {
                    databaseNews.add(item.convert())
                    newsIds.add(item.newsId)
                }
                val dao = SQLDatabase.getInstance().newsDao()
                // Ids already stored are counted before inserting. The count passed on is fetched
                // minus already known, so 20 fetched with 5 known gives 15. Every fetched item is
                // still inserted and passed on.
                val hiddenNews = dao.queryForIds(newsIds)
                dao.insert(*databaseNews.toTypedArray())
                block.saveNews(
                    databaseNews, it.token, databaseNews.size - hiddenNews.size
                )
            }
        } else {
            // API errors forward their response code. Any other failure is reported as -1.
            if (requireForResult.error is ApiResponseException) {
                block.syncPage(requireForResult.error.code)
            } else {
                block.syncPage(-1)
            }
        }
    }

    /**
     * 网络拉取新闻，结果为空时按 token 继续拉取下一页
     */
    suspend fun loadNewsList(
        category: NewsCategory, block: NewsSyncStep,
    ) {
        // Collects the filtered items of every page fetched during this one load.
        val allNews = ArrayList<NewsEntity>()
        // lateinit lets the step object pass itself back into fetchNewsList for the next page.
        lateinit var step: NewsSyncStep
        step = object : NewsSyncStep {
            override suspend fun saveNews(
                currentFilterList: ArrayList<NewsEntity>, token: String?, originalSize: Int,
            ) {
                allNews.addAll(currentFilterList)
                // Paging continues only while a page filters to empty even though the server
                // returned items and a cursor. An empty server page or a missing token delivers
                // everything collected so far. There is no page limit.
                if (currentFilterList.isEmpty() && originalSize > 0 && !token.isNullOrEmpty()) {
                    fetchNewsList(category, token, step)
                } else {
                    block.saveNews(allNews, token, originalSize)
                }
            }

            override suspend fun syncPage(code: Int) {
                block.syncPage(code)
            }
        }
        fetchNewsList(category, null, step)
    }

    /**
     * 1.网络拉取
     * 2.存入数据库
     * 3.条件过滤：1.新闻未读过 2.新闻id重复
     */
    suspend fun fetchNewsList(
        category: NewsCategory,
        key: String?,
        block: NewsSyncStep,
    ) {
        val result = NewsApiClient.requireForResult {
            NewsApiClient.api.newsInfoList(NewsInfoList(category.id, key))
        }
        // The database work and saveNews run inside AppScopes.launch, so this function returns
        // before the callback fires. Errors, by contrast, are reported synchronously below.
        if (null == result.error) result.value?.let { resp ->
            AppScopes.launch {
                val dao = SQLDatabase.getInstance().newsDao()
                // 写数据库
                dao.insert(
                    *resp.list.map {
                        it.convert()
                    }.toTypedArray()
                )
                val currentFilterList = arrayListOf<NewsEntity>()
                // 过滤
                for (item in resp.list) {
                    // News already displayed in this process or marked read in the database is
                    // left out of the delivered list.
                    if (shownNewsIds[item.newsId] != null) continue

                    val hiddenNews = dao.queryForId(item.newsId)
                    if (hiddenNews?.isRead == 1) continue

                    currentFilterList.add(item.convert())
                }
                // The raw page size is passed so loadNewsList can tell "everything was filtered"
                // apart from "the server sent nothing".
                block.saveNews(currentFilterList, resp.token, resp.list.size)
            }
        }
        result.error?.let {
            if (it is ApiResponseException) {
                block.syncPage((result.error as ApiResponseException).code)
            } else {
                block.syncPage(-1)
            }
        }
    }

    suspend fun fetchRecommendNews(
        key: String, limit: Int, groupType: Int?
    ): Pair<ArrayList<NewsEntity>, String> {
        val t = ""
        // Network exceptions, a null body or null data all yield an empty list with an empty
        // token. Nothing from this call is stored in the database.
        val response = try {
            NewsApiClient.api.recommendNews(
                RecommendNews(
                    limit, key, groupType
                )
            ).execute().body()
        } catch (e: Exception) {
            logr("requestRecommendCall e:${e.message}")
            return Pair(ArrayList(), "")
        }
        if (response == null) {
            logq("请求不到健康数据-网络出错", "PressurePush")
            return Pair(ArrayList(), "")
        } else {
            val data = response.data ?: return Pair(ArrayList(), "")
            val push = ArrayList<NewsEntity>()

            // A null list produces an empty result. Items are filtered like fetchNewsList, against
            // shownNewsIds and the stored read flag.
            data.list?.forEach {
                val entity = it.convert()
                // 已显示过
                if (null != shownNewsIds[it.newsId]) return@forEach
                val hiddenNews = SQLDatabase.getInstance().newsDao().queryForId(it.newsId)
                // 已读过
                if (hiddenNews?.isRead == 1) return@forEach
                push.add(entity)
            }
            // Without a response token the empty string t is returned.
            return Pair(push, response.data?.token ?: t)
        }
    }

    /**
     * 拉取新闻详情
     */
    suspend fun loadNewsDetail(
        id: Long, params: NewsLoadParams,
    ) {
        val result = NewsApiClient.requireForResult { NewsApiClient.api.newsInfo(NewsInfo(id)) }
        if (null == result.error) result.value?.let {
            val newsInfo = it.newsInfo.convert()
            logr("NewsDetailsActivity news:${newsInfo.videoUrl}")
            // The read flag and read time are copied from any stored row so that insertOrUpdate
            // does not lose them. With no stored row both become null.
            val queryForId = SQLDatabase.getInstance().newsDao().queryForId(id)
            newsInfo.isRead = queryForId?.isRead
            newsInfo.readTime = queryForId?.readTime
            // 写数据库
            SQLDatabase.getInstance().newsDao().insertOrUpdate(newsInfo)
            val viewModel = params.viewModel
            // detailData is assigned on the main dispatcher because this suspend function may run
            // on another thread.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.detailData.value = newsInfo
            }
            (newsInfo.categoryId ?: "0").let { groupType ->
                // 13 为健康分类
                if (groupType.startsWith(13.toString())) {
                    // Any categoryId starting with "13", for example "13" or "130", refreshes
                    // Health. A null categoryId defaults to "0" and refreshes Latest.
                    viewModel.refreshNews(NewsCategory.Health, params.flag)
                } else {
                    viewModel.refreshNews(NewsCategory.Latest, params.flag)
                }
            }

        }
    }
}

/**
 * Log tag passed to logq for the push and shown-news messages.
 */
private const val KEY = "NewsRepository"
