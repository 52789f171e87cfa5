/*
 * Keeps a per-language list in MmkvStore that comes from a server lambda, and decides when to
 * refresh it. Construction restores two integer lists and the last load time from storage.
 * getCachedList reads the stored list back through the given type token. loadList refreshes the
 * list when it is empty, forced or more than 24 hours old, then returns a copy of what is stored.
 * Every key includes the current language code, so each language has its own list and timestamps.
 */
package app.torvimex.chat

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import app.kv.MmkvStore
import app.language.LanguageUtils
import app.msg.JsonParser
import logging.AppLogger as AdUtils
import app.loading.AppScopes
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class CacheRepository<T>(nameCache: String,
                         typeToken: TypeToken<*>,
                         callServer: () -> List<T>?) {
    private val typeToken: TypeToken<*>
    private val callServer: () -> List<T>?
    val cacheName: String
    val showedItems = ArrayList<Any>()
    var readItems: List<Any>
    private var lastLoadTime: Long = MmkvStore.getLong(
        nameCache + "_Repository_CacheList_Time_" + LanguageUtils.getLanguageCode(), true)
    /**
     * Set only after a non-empty server load. Once true, refresh does nothing for the rest of this
     * instance's life, even when loadList is forced.
     */
    private var loaded: Boolean = false

    init {
        this.loaded = false
        this.cacheName = nameCache
        this.callServer = callServer
        this.typeToken = typeToken

        val showedKey = nameCache + "_Repository_Showed_" + LanguageUtils.getLanguageCode()
        var showedBeans: MutableList<Any> = ArrayList()

        try {
            // Entries are stored one per index under key plus i, with the count at key plus
            // "_array_index". Each entry is parsed as an Int and empty strings are skipped. An
            // exception stops the loop but keeps the entries parsed so far.
            val size = MmkvStore.getInt(
                showedKey +
                        "_array_index", true)
            for (i in 0..size - 1) {
                val readsStr = MmkvStore.getString(showedKey + i, true)
                if (!TextUtils.isEmpty(readsStr)) {
                    showedBeans.add(JsonParser.getGson().fromJson<Any>(readsStr,
                        object : TypeToken<Int>() {
                        }.type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        this.showedItems.addAll(showedBeans)

        val key = cacheName + "_Repository_Read_" + LanguageUtils.getLanguageCode()
        var readBeans: MutableList<Any> = ArrayList()

        try {
            val size = MmkvStore.getInt(
                key +
                        "_array_index", true)
            for (i in 0..size - 1) {
                val readsStr = MmkvStore.getString(key + i, true)
                if (!TextUtils.isEmpty(readsStr)) {
                    readBeans.add(JsonParser.getGson()
                        .fromJson<Any>(readsStr, object : TypeToken<Int>() {
                        }.type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.readItems = readBeans
    }

    public fun getCachedList(): ArrayList<T>? {
        val list = MmkvStore.getObject(cacheName + "_Repository_CacheList_" +
            LanguageUtils.getLanguageCode(), typeToken as TypeToken<ArrayList<T>>, true, {
            return@getObject ArrayList<T>()
        }) as ArrayList<T>?
        return list
    }

    fun loadList(force: Boolean, callback: ((b: Boolean?) -> Unit)): ArrayList<T>? {
        AdUtils.logDebug(cacheName + " 请求", "CacheRepository")
        // Calls the server lambda on whatever thread runs this block. A null or empty result
        // stores nothing, leaves lastLoadTime unchanged and never invokes the callback.
        val refresh = {
            if (!loaded) {
                val list = callServer.invoke()
                if (!list.isNullOrEmpty()) {
                    MmkvStore.putObject(list, cacheName + "_Repository_CacheList_" +
                        LanguageUtils.getLanguageCode(), true)
                    lastLoadTime = System.currentTimeMillis()
                    MmkvStore.putLong(lastLoadTime, cacheName +
                            "_Repository_CacheList_Time_" + LanguageUtils.getLanguageCode(),
                        true)
                    loaded = true
                    callback.invoke(true)
                }
            }
        }

        // Despite its name, this is true when the stored list is empty or force is set. Example:
        // with lastLoadTime 25 hours old, a refresh runs even when this is false.
        val nonEmpty = getCachedList().isNullOrEmpty()
                || force
        if (System.currentTimeMillis() - lastLoadTime > TimeUnit.HOURS.toMillis(24) || nonEmpty) {
            // When a stored list exists, the refresh runs in the background and this call returns
            // the old data. With nothing stored, the refresh runs inline, so the returned copy
            // already holds the server result.
            if (getCachedList()!!.isNotEmpty()) {
                AppScopes.scope.launch {
                    refresh.invoke()
                }
            } else {
                refresh.invoke()
            }
        }
        val copyList = ArrayList(getCachedList()!!)
        return copyList
    }
}
