/*
 * Downloads the article list and stores it in the local article table, keeping each article's read
 * flag. It serves those articles both to list screens and to push notifications. Every loader and
 * fetchPushArticle first goes through requestArticles, which skips the network when the stored
 * copy matches the current language and is recent enough. Otherwise it fetches and hands the
 * response to saveArticles in a background coroutine. cachedLanguage and
 * AppPrefs.lastLoadArticlesTime are the shared state that decides freshness. getScienceList orders
 * stored articles by the user's primary metric and interleaves native ad entries, while
 * getPushData tries measure types in turn.
 */
package app.torvimex.chat

import android.graphics.Bitmap
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.db.entity.save
import com.fentevan.health.model.DataType
import com.fentevan.health.model.ScienceBean
import com.fentevan.health.network.entity.resp.ArticlesResponse
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.coroutine.HeaderConfig
import network.ApiClient
import app.network.api.PrimaryMetric
import app.network.api.UserSession
import app.network.fetchWith
import app.settings.AppPrefs
import app.kv.MmkvStore
import app.language.LanguageUtils
import app.util2.DateUtil
import analytics.ServerTimeInterceptor
import app.chart.PermissionHelper
import app.core.AnalyticsEvents
import ads.helper.AdHelper
import app.event.AdUtils
import app.loading.AppScopes
import app.connection.AppContext

object ScienceRepository {

    /**
     * Language code of the last stored article list, restored in init. Comparing it with the
     * current language makes a language change force a new download.
     */
    private var cachedLanguage: String

    private suspend fun requestArticles(force: Boolean, userPro: Boolean,
                                        callback: ((b: Boolean?) -> Unit)?): Boolean {
        // Skips the network when the language matches, force is false, a load time exists, and
        // either that time falls on the same day by server-corrected time or userPro is false. The
        // push path passes false for userPro, so any earlier load counts there.
        if (cachedLanguage == LanguageUtils.getLanguageCode() && !force
            && AppPrefs.lastLoadArticlesTime != 0L
            && (DateUtil.isSameDay(AppPrefs.lastLoadArticlesTime,
                ServerTimeInterceptor.getCorrectedTimeMillis()) || !userPro)) {
            callback?.invoke(true)
            return true
        }
        val networkResult = fetchWith(api = ApiClient) { getArticlesList() }
        val body = networkResult.getOrNull() as ArticlesResponse?

        body?.let {
            val langCode = LanguageUtils.getLanguageCode()
            cachedLanguage = langCode
            try {
                val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode("ScienceRepository_Language_", langCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The save runs in a launched coroutine and the callback fires only after it finishes,
            // so callers that read the database from the callback see the new rows. This function
            // returns before that happens.
            AppScopes.scope.launch {
                saveArticles(body)
                callback?.invoke(true)
            }
        }
        // A failed request reports null. A successful request with no body invokes no callback at
        // all.
        if (networkResult.isSuccess == false && callback != null) {
            callback.invoke(null)
        }
        // Always false after a network attempt, even a successful one, so fetchPushArticle treats
        // the data as not ready yet.
        return false
    }

    private suspend fun saveArticles(body: ArticlesResponse) {
        // An empty or missing list leaves both the load time and the stored rows untouched, so the
        // next request tries again.
        if (body?.list.isNullOrEmpty()) {
            return
        }
        val loadTime = ServerTimeInterceptor.getCorrectedTimeMillis()
        AppPrefs.lastLoadArticlesTime = loadTime

        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.q(loadTime, "key_last_load_articles_time_0728")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //先记录之前阅读记录
        val readIds = HashMap<Int, Int>()
        // Example: if article 5 was read (1) and reappears, it keeps 1, while a new article 9 gets
        // 0. Articles absent from the new list are dropped along with their read flags.
        SQLDatabase.Companion.database()
            .articlesDao().queryAll().forEach {
                readIds.put(it.id, it.isRead)
            }
        val entities = ArrayList<ArticlesEntity>()
        body?.list?.forEach {
            val entity = it.convert()
            entity.isRead = readIds[it.id] ?: 0
            entities.add(entity)
        }
        SQLDatabase.Companion.database().articlesDao().deleteAll()
        SQLDatabase.Companion.database().articlesDao().save(*entities.toTypedArray<ArticlesEntity>())
    }

    suspend fun loadScienceList(force: Boolean, pageSize: Int, dataType: DataType,
                                key: String = "SciencePostList_",
                                callback: ((b: Boolean?) -> Unit)?) {
        // Always passes userPro as true, so the same-day freshness rule applies.
        requestArticles(force, true,
            callback = DataTypeCallback(callback, pageSize, dataType, false, key))
    }

    suspend fun loadScienceData(homeType: HeaderConfig, continuity: Boolean,
                                userPro: Boolean = true, page: Int = 6, dataType: DataType?,
                                key: String,
                                callback: ((b: Boolean?) -> Unit)?) {
        // Never forces a download and always applies the same-day rule. The userPro argument only
        // reaches DataSyncCallback.
        requestArticles(false, true,
            DataSyncCallback(callback, homeType, page, userPro, false, key, dataType, continuity))
    }

    /**
     * The Boolean is true when an article was found or the cache was not ready. It is false only
     * when no article of this type exists even after push flags are reset.
     */
    suspend fun fetchPushArticle(pushType: MeasureType): Pair<ArticlesEntity?, Boolean> {
        if (requestArticles(false, false, null) == false) {
            return Pair(null, true)
        }
        var list = SQLDatabase.Companion.database().articlesDao()
            .query(isRead = 0, isPushed = 0, type = pushType.ordinal)
        // When every unread article of this type has been pushed, all rows get isPushed 0 and the
        // query repeats, which restarts the rotation. Read articles stay excluded by the isRead 0
        // filter.
        if (list.isNullOrEmpty()) {
            val allList = SQLDatabase.Companion.database().articlesDao().queryAll()
            allList.forEach {
                it.isPushed = 0
            }
            SQLDatabase.Companion.database().articlesDao().save(*allList.toTypedArray<ArticlesEntity>())
            AdUtils.logDebug("science push list null 1", "PressureLog")
            list = SQLDatabase.Companion.database().articlesDao()
                .query(0, 0, type = pushType.ordinal)

            AdUtils.logPressureDebug("science push list null 2=" + list.size)
        }
        if (list.isNotEmpty()) {
            val articlesEntity = list.get(0)
            try {
                // Blocks until Glide finishes loading the image. Any failure is ignored and the
                // article is returned without a bitmap, which is held only through a
                // WeakReference.
                val bmp =
                    Glide.with(AppContext.context()).asBitmap().load(articlesEntity.imgUrl).submit()
                        .get()
                articlesEntity.imageBmp = WeakReference<Bitmap>(bmp)
            } catch (e: Exception) {
            }
            return Pair(articlesEntity, true)
        }
        return Pair(null, false)
    }

    suspend fun getScienceList(pageSize: Int, dataType: DataType?, userPro: Boolean,
                               key: String): List<ScienceBean>? {
        // When offline, returns an empty list rather than null.
        if (!com.bumptech.glide.AppEnvironment.isNetworkUp(AppContext.context())) {
            return ArrayList()
        }
        // A positive pageSize limits the source to the rows from query(0); otherwise every stored
        // row is used.
        val dataList = if (pageSize > 0) {
            SQLDatabase.Companion.database()
                .articlesDao().query(0)
        } else {
            SQLDatabase.Companion.database().articlesDao()
                .queryAll()
        }
        val pressureSeciences = ArrayList<ArticlesEntity>()
        val heartects = ArrayList<ArticlesEntity>()
        val sugarSeciences = mutableListOf<ArticlesEntity>()
        val result = ArrayList<ArticlesEntity>()
        val categoryList = listOf(HeaderConfig.Pressure,
            HeaderConfig.Heart, HeaderConfig.BloodSugar).toMutableList()
        // Types 1, 2 and 3 fill the pressure, heart and blood sugar groups, and any other type is
        // dropped. The group matching the primary metric goes first and the rest follow in
        // Pressure, Heart, BloodSugar order. For example, HeartRate gives heart, pressure, sugar.
        if (!dataList.isNullOrEmpty()) {
            dataList.forEach {
                if (it.type == 1) {
                    pressureSeciences.add(it)
                } else if (it.type == 2) {
                    heartects.add(it)
                } else if (it.type == 3) {
                    sugarSeciences.add(it)
                }
            }

            val home = UserSession.getPrimaryMetric()

            if (home == PrimaryMetric.Pressure) {
                result.addAll(pressureSeciences)
                categoryList.remove(HeaderConfig.Pressure)
            }
            if (home == PrimaryMetric.HeartRate) {
                result.addAll(heartects)
                categoryList.remove(HeaderConfig.Heart)
            }
            if (home == PrimaryMetric.BloodSugar) {
                result.addAll(sugarSeciences)
                categoryList.remove(HeaderConfig.BloodSugar)
            }
            categoryList.forEach {
                if (it == HeaderConfig.Pressure) {
                    result.addAll(pressureSeciences)
                } else if (it == HeaderConfig.Heart) {
                    result.addAll(heartects)
                } else if (it == HeaderConfig.BloodSugar) {
                    result.addAll(sugarSeciences)
                }
            }
        }
        // The network was checked at the top, so null comes back only if it went down since then
        // and no rows were found.
        if (dataList.isNullOrEmpty()) {
            if (!com.bumptech.glide.AppEnvironment.isNetworkUp(AppContext.context())) {
                return null
            }
        }

        var adIndex = 0

        val resultList = ArrayList<ScienceBean>()

        if (result.isNotEmpty()) {
            var index = 0
            result.forEachIndexed { index1, articlesEntity ->

                if (pageSize > 0 && index1 > pageSize - 1) {
                    return@forEachIndexed
                }
                resultList.add(ScienceBean(articlesEntity))

                // Example with span count 2 and userPro true: a0, ad, a1, a2, ad, a3, a4, ad. With
                // userPro false: a0, a1, ad, a2, a3, ad. adIndex numbers the ad entries from 1.
                if (dataType != null && AdHelper.canShowNative(key)) {
                    if (userPro && index == 0) {
                        resultList.add(ScienceBean(
                            ++adIndex, dataType, key))
                    } else {
                        // the leading ad already took the first slot, so shift the position back by one
                        val position = if (userPro) index - 1 else index
                        if ((position + 1) % AnalyticsEvents.getSpanCount() == 0) {
                            resultList.add(ScienceBean(
                                ++adIndex, dataType, key))
                        }
                    }
                }
                index++
            }

            if (dataType != null && AdHelper.canShowNative(key)) {
                // A result shorter than one span gets one trailing ad, unless its last entry
                // already has dataType as its type.
                if (resultList.size < AnalyticsEvents.getSpanCount() && resultList.get(
                        resultList.size - 1).type != dataType) {
                    resultList.add(ScienceBean(
                        ++adIndex, dataType, key))
                }
            }

            return resultList
        }
        return resultList
    }

    suspend fun getPushData(): Pair<ArticlesEntity?, Boolean> {
        // 有可能缓存被清除了需要重新请求一次缓存
        if (AppPrefs.lastLoadArticlesTime == 0L) {
            // Runs the request synchronously and awaits the save, unlike requestArticles.
            // cachedLanguage is not updated here, so a later requestArticles may still download
            // when the stored language differs.
            val baseResponse = ApiClient.api.getArticlesListObservable().execute().body()
            if (baseResponse != null) {
                val data = baseResponse.data
                if (data != null) {
                    saveArticles(data)
                }
            }
        }
        val measureType = PermissionHelper.awaitMeasureType()
        AdUtils.logPressureDebug("getPushData " + measureType.first.name)
        val pushList =
            listOf(MeasureType.Pressure, MeasureType.HeartRate, MeasureType.Sugar).toMutableList()
        // Moves the awaited measure type to the front; for example, HeartRate gives HeartRate,
        // Pressure, Sugar.
        pushList.remove(measureType.first)
        pushList.add(0, measureType.first)

        var articlesEntity: Pair<ArticlesEntity?, Boolean>? = null

        // The loop stops at the first type that yields an article or finds the cached articles
        // not already valid. Otherwise it returns the last type's pair.
        for (pushType in pushList) {
            articlesEntity = fetchPushArticle(pushType)
            if (articlesEntity.first != null || articlesEntity.second) {
                break
            }
        }
        AdUtils.logPressureDebug("getPushData " + articlesEntity?.first?.type)
        return articlesEntity ?: Pair(null, false)
    }

    init {
        // Falls back to an empty string when the value is missing or reading fails.
        cachedLanguage = try {
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.decodeString("ScienceRepository_Language_") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
