/*
 * Keeps a per-language dream list in memory and MMKV, refetching it from the server once a day,
 * and caches single dream details in the SQL database. getDreamList serves the cached list and
 * refreshes it when it is over a day old. getDreamDetail reads the database row first, falls back
 * to the server, and stores what it gets.
 */
package app.torvimex.chat

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.DreamEntity
import com.fentevan.health.network.entity.resp.DreamDetail
import com.fentevan.health.network.entity.resp.DreamDetailResponse
import com.fentevan.health.network.entity.resp.DreamResponse
import com.frame.mvvm.network.entity.BaseResponse
import com.tencent.mmkv.MMKV
import app.kv.MmkvStore
import app.text.appendString
import app.language.LanguageUtils
import app.msg.JsonParser
import network.ApiClient
import analytics.ServerTimeInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.concurrent.TimeUnit

object DreamCache {

    private const val KEY_READ_DREAM_LIST = "key_read_dream_list"
    private const val KEY_SAVE_DREAM_LIST_TIME = "key_save_dream_list_time"
    /**
     * Time of the last successful list fetch in corrected server millis; getDreamList compares it
     * against one day.
     */
    private var lastSaveTime = MmkvStore.getLong(KEY_SAVE_DREAM_LIST_TIME, false)
    private var dreamList: List<DreamDetail>

    private const val KEY_SHOWED_DREAM_LIST = "key_showed_dream_list"
    var showedDreamList: MutableList<String>

    init {
        // Read only here, so after a language switch the memory copy stays on the old language
        // until saveDreamList replaces it.
        dreamList = MmkvStore.getList(
            key = appendString(KEY_READ_DREAM_LIST, LanguageUtils.getLanguageCode()),
        )

        showedDreamList =
            MmkvStore.getList(key = appendString(KEY_SHOWED_DREAM_LIST, LanguageUtils.getLanguageCode()))
    }

    fun saveDreamList(value: ArrayList<DreamDetail>) {
        dreamList = value
        MmkvStore.putList(
            KEY_READ_DREAM_LIST + LanguageUtils.getLanguageCode(),
            value,
            false,
        )
    }

    fun saveDreamListTime(time: Long) {
        lastSaveTime = time
        try {
            // Falls back to the default MMKV instance; failures are only logged, and lastSaveTime
            // stays set in memory.
            val kv = MmkvStore.kvInstance ?: MMKV.defaultMMKV()
            kv.q(time, KEY_SAVE_DREAM_LIST_TIME)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getDreamDetail(dreamId: Long): DreamDetail? {

        val dreamEntity =  SQLDatabase.getInstance().dreamDao().queryDreamEntity(dreamId)

        if (dreamEntity != null) {
            try {
                // A parse error drops through to the server request below instead of failing the
                // call.
                return JsonParser.getGson().fromJson(dreamEntity.dreamDetail, DreamDetail::class.java)
            }catch (e: Exception){
                // unreadable cached entry, load it from the server instead
            }
        }

        // Null when the request fails or the body has no detail; nothing is written then.
        val dreamDetail = requestDreamDetail(dreamId)?: return null

        // Stores the fetched detail as JSON with the corrected server time, so the next call reads
        // it locally.
        SQLDatabase.getInstance().dreamDao().insertOrUpdate(
            DreamEntity(dreamId, JsonParser.getGson().toJson(dreamDetail), ServerTimeInterceptor.getCorrectedTimeMillis())
        )

        return dreamDetail
    }

    suspend fun getDreamList(): ArrayList<DreamDetail> {
        // Copy taken before any refresh, so the caller gets the old list while the refresh
        // replaces the cache for later calls.
        val list = ArrayList(dreamList)

        if (list.isNotEmpty()) {
            // Example: a save 25 hours ago gives 90,000,000 ms, above 86,400,000, so the list is
            // refetched; a failed fetch keeps the old time and list.
            if (ServerTimeInterceptor.getCorrectedTimeMillis() - lastSaveTime > TimeUnit.DAYS.toMillis(
                    1
                )
            ) {
                // 如果当前时间和上次保存的时间超过一天，重新从服务器获取并缓存
                withContext(Dispatchers.IO) {
                    requestDreamList()?.let {
                        saveDreamListTime(ServerTimeInterceptor.getCorrectedTimeMillis())
                        saveDreamList(it)
                    }
                }
            }
            return list
        } else {
            // 缓存中没有数据，从服务器获取并缓存
            requestDreamList()?.let {
                list.addAll(it)
                saveDreamListTime(ServerTimeInterceptor.getCorrectedTimeMillis())
                saveDreamList(it)
            }
        }
        // Empty when the cache was empty and the request failed.
        return list
    }

    private suspend fun requestDreamDetail(dreamId: Long) =
        ApiClient.respS(DreamDetailCoroutine(dreamId)).let {
            // An error, a null value or missing data all yield null.
            if (it.error != null || it.value == null) null else (it.value as BaseResponse<DreamDetailResponse>).data?.dreamDetail
        }

    private suspend fun requestDreamList(): ArrayList<DreamDetail>? {
        return ApiClient.respS(LoadDataCoroutine()).let {
            if (it.error != null || it.value == null) null else (it.value as BaseResponse<DreamResponse>).data?.list
                // A list row carries no interpretation yet; getDreamDetail fetches it.
                ?.mapTo(ArrayList()) { dream -> DreamDetail(dream.id.toInt(), dream.imgUrl, dream.title, "", dream.updateTime.toInt()) }
        }
    }
}
