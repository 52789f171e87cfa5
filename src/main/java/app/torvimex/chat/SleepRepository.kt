/*
 * Serves sleep FAQs and sleep articles from a per-language MMKV cache kept for 24 hours, and
 * requests them again once the cache is older or empty. It also tracks which article ids are read
 * or pushed and which were shown, so unseen items can be chosen or listed first.
 * nextUnshownArticle and loadMixedList build on the two list getters. The id lists are loaded
 * once, when the object is first used, and only pushIds is written back here.
 */
package app.torvimex.chat

import android.text.TextUtils
import network.ApiClient
import app.connection.AppContext
import com.fentevan.health.network.entity.req.SleepArticleListReq
import com.fentevan.health.network.entity.resp.SleepArticles
import com.bumptech.glide.Glide
import app.msg.JsonParser
import app.language.LanguageUtils
import com.google.gson.reflect.TypeToken
import app.kv.MmkvStore
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

object SleepRepository {
    /**
     * 已阅读或已推送的文章ID
     */
    val readAndPushedIds =
        MmkvStore.getObject<ArrayList<String>>("SleepRepository_readedAndPushed") ?: arrayListOf()

    /**
     * Ids handed out by nextUnshownArticle. The list is saved again after each addition.
     */
    private val pushIds = MmkvStore.getObject<ArrayList<String>>("SleepRepository_push_ids") ?: arrayListOf()

    /**
     * Filled only in init, from a count key followed by one JSON string per index.
     */
    private val showedList = ArrayList<String>()

    init {
        try {
            val size =
                MmkvStore.getInt("SleepRepository_Showed_List_array_index", true)
            // A count of 0 reads nothing. An exception stops the loop but keeps the entries added
            // so far.
            for (i in 0 until size) {
                val json =
                    MmkvStore.getString("SleepRepository_Showed_List$i", true)
                if (!TextUtils.isEmpty(json)) {
                    showedList.add(JsonParser.getGson().fromJson(json, object : TypeToken<String>() {}.type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloaded at the start of each fetch, using the language code in effect at that time.
     */
    private var sleepArticlesTime = MmkvStore.getLong("key_SleepRepository_sleepArticlesList_time_${LanguageUtils.getLanguageCode()}", false)
    private var sleepFaqTime = MmkvStore.getLong("key_SleepRepository_sleepFaqList_time_${LanguageUtils.getLanguageCode()}", false)

    suspend fun getSleepFaqs(): ArrayList<SleepArticles> {
        sleepFaqTime = MmkvStore.getLong("key_SleepRepository_sleepFaqList_time_${LanguageUtils.getLanguageCode()}", false)
        // 首先使用Mmkv中本地存储的数据
        val sleepFaqsList = MmkvStore.getObject<ArrayList<SleepArticles>>("SleepRepository_sleepFaqsList_${LanguageUtils.getLanguageCode()}") ?: arrayListOf()
        // The cache is used only when it holds items and is at most 24 hours old. One saved 23
        // hours ago is returned; one saved 25 hours ago is fetched again. An empty cached list
        // always leads to a request.
        return if (sleepFaqsList.isNotEmpty() &&
            System.currentTimeMillis() - sleepFaqTime <= TimeUnit.HOURS.toMillis(24L)) {
            // 具有缓存，并且是24小时内
            ArrayList(sleepFaqsList)
        } else {
            // 从接口获取数据，并重置缓存和sleepFaqTime
            val faqResp =
                ApiClient.api.getSleepArticleListObservable(SleepArticleListReq(1))
                    .execute().body() ?: return arrayListOf()


            // A null body returns an empty list and leaves the cache and time alone. Null data
            // stores an empty list with a new time, which the next call still fetches again
            // because of the emptiness check.
            val newFaqsList = ArrayList(faqResp.data?.list.orEmpty())
            MmkvStore.putObjectSync(newFaqsList, "SleepRepository_sleepFaqsList_${LanguageUtils.getLanguageCode()}", false)

            sleepFaqTime = System.currentTimeMillis()
            MmkvStore.putLong(sleepFaqTime, "key_SleepRepository_sleepFaqList_time_${LanguageUtils.getLanguageCode()}", false)
            // Callers get a fresh list they may change, which loadMixedList relies on when
            // appending.
            ArrayList(newFaqsList)
        }
    }

    /**
     * Same caching as getSleepFaqs, with request type 2 and its own keys.
     */
    suspend fun getSleepArticles(): ArrayList<SleepArticles> {
        sleepArticlesTime = MmkvStore.getLong("key_SleepRepository_sleepArticlesList_time_${LanguageUtils.getLanguageCode()}", false)
        val sleepArticlesList = MmkvStore.getObject<ArrayList<SleepArticles>>("SleepRepository_sleepArticlesList_${LanguageUtils.getLanguageCode()}") ?: arrayListOf()
        return if (sleepArticlesList.isNotEmpty()
            && System.currentTimeMillis() - sleepArticlesTime <= TimeUnit.HOURS.toMillis(24L)) {
            // 具有缓存，并且是24小时内
            ArrayList(sleepArticlesList)
        } else {
            // 从接口获取数据，并重置缓存和sleepArticlesTime
            val articleReq = ApiClient.api.getSleepArticleListObservable(
                SleepArticleListReq(2)
            ).execute().body() ?: return arrayListOf()

            val newArticlesList = ArrayList(articleReq.data?.list.orEmpty())
            MmkvStore.putObjectSync(newArticlesList, "SleepRepository_sleepArticlesList_${LanguageUtils.getLanguageCode()}", false)

            sleepArticlesTime = System.currentTimeMillis()
            MmkvStore.putLong(sleepArticlesTime, "key_SleepRepository_sleepArticlesList_time_${LanguageUtils.getLanguageCode()}", false)
            ArrayList(newArticlesList)
        }
    }

    /**
     * Returns the first article, in list order, whose id is in neither readAndPushedIds nor
     * pushIds, or null if there is none. The network call and the image load both block the
     * calling thread.
     */
    suspend fun nextUnshownArticle(): SleepArticles? {
        val articles = getSleepArticles()
        val currentArticle = articles.find {
            readAndPushedIds.indexOf(
                it.id.toString()
            ) < 0 && pushIds.indexOf(
                it.id.toString()
            ) < 0
        }

        currentArticle?.apply {
            // get() waits for a 500x500 bitmap and throws if loading fails, in which case the id
            // is not recorded. The WeakReference lets the bitmap be collected later.
            currentArticle.imageBmp = (WeakReference(Glide.with(AppContext.getContext()).asBitmap().load(imgUrl).submit(500, 500).get()))
            // The id is recorded and saved only after the image has loaded.
            pushIds.add(id.toString())
            MmkvStore.putObjectSync(pushIds, "SleepRepository_push_ids", false)
        }

        return currentArticle
    }

    /**
     * A null sleepFAQ means articles followed by FAQs, true means FAQs only, and false means
     * articles only. A maxSaveCount of -1 means no limit.
     */
    suspend fun loadMixedList(maxSaveCount: Int, sleepFAQ: Boolean?): Pair<List<SleepArticles>, ArrayList<SleepArticles>> {
        val articles = when {
            sleepFAQ == null -> {
                getSleepArticles().apply {
                    addAll(getSleepFaqs())
                }
            }
            sleepFAQ -> getSleepFaqs()
            else -> getSleepArticles()
        }

        val unShowedList = ArrayList<SleepArticles>()
        articles.forEach {
             // Unshown means absent from readAndPushedIds and showedList. pushIds is not checked
             // here.
             if (readAndPushedIds.indexOf(it.id.toString()) < 0
                 && showedList.indexOf(it.id.toString()) < 0) {
                 unShowedList.add(it)
             }
        }

        // 未展示的文章排到最前面
        articles.removeAll(ArrayList(unShowedList).toSet())
        // Moves unshown items to the front in their original order. For example, [A,B,C,D] with B
        // and D unshown becomes [B,D,A,C].
        articles.addAll(0, ArrayList(unShowedList))

        // The cap applies to the first list only; the unshown list always comes back whole. With
        // four items, a cap of 2 gives [B,D], while 5 or -1 gives all four. Values below -1 make
        // take throw.
        return if (maxSaveCount >= articles.size || maxSaveCount == -1) {
            Pair(articles, unShowedList)
        } else {
            val firstArticlesList = articles.take(maxSaveCount)
            Pair(firstArticlesList, unShowedList)
        }
    }

}
