/*
 * Wraps MMKV key-value storage in static helpers and also implements a JSON colour parser and an
 * omidBridge caller for WebViews. Every helper picks its store through openMmkv(specific), and
 * each read or write catches any exception, prints it and returns a default instead of throwing.
 * Objects are kept as JSON through JsonParser, and lists as one JSON entry per element plus a
 * count under key_array_index. Scripts end in evaluateScript, which callOmidBridge reaches on the
 * WebView's own thread.
 */
package app.kv

import android.graphics.Color
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import app.msg.JsonParser
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import ni.ResponseBody
import omid.OmidDebugConfig
import net.eltaria.BodyConverter
import w.ValueParser
import x.JsonReader

/**
 * Holds the shared MMKV helper functions in its companion and also acts as the BodyConverter and ValueParser
 * implementation. Instances carry no fields of their own.
 */
class MmkvStore : BodyConverter, ValueParser {

    /**
     * Closes the body without reading any of it; the result is null for every body.
     */
    override fun convert(body: ResponseBody): String? {
        body.close()
        return null
    }

    /**
     * Reads three or four numeric components from base. When peek() reports 1 the components are
     * wrapped, and beginArray() and endArray() must bracket the reads in that order.
     */
    override fun parse(base: JsonReader, width: Float): Any {
        val isObj = base.peek() == 1
        if (isObj) {
            base.beginArray()
        }

        // The reader is sequential, so the components must be taken in this order before any
        // alpha.
        var red = base.nextDouble()
        var green = base.nextDouble()
        var blue = base.nextDouble()

        // A fourth component is read only when peek() reports 7; otherwise alpha defaults to 1.0.
        var alpha = if (base.peek() == 7) {
            base.nextDouble()
        } else {
            1.0
        }

        if (isObj) {
            base.endArray()
        }

        // Components all at or below 1.0 are treated as fractions and scaled to 0–255: (0.5, 0.25,
        // 1.0) with no fourth value becomes red 127.5, green 63.75, blue 255 and alpha 255.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            // Alpha is scaled only when it is itself at or below 1.0, so a fractional colour with
            // alpha 200 keeps 200.
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }

        // toInt truncates, so 127.5 and 63.75 from the example become 127 and 63, giving argb(255,
        // 127, 63, 255).
        return Color.argb(
            alpha.toInt(),
            red.toInt(),
            green.toInt(),
            blue.toInt()
        )
    }

    companion object {
        /**
         * Holds the id last passed to setStoreName.
         */
        @JvmField
        var storeName: String? = null

        /**
         * Null until setStoreName runs; while null, openMmkv returns the default store for every
         * call.
         */
        @JvmField
        var kvInstance: MMKV? = null

        /** The store named by [setStoreName], or null while none is named. */
        val mmkv: MMKV? get() = kvInstance

        @JvmStatic
        fun getKvInstance(): MMKV? = kvInstance

        /** The store the calls with specific = false use. */
        @JvmStatic
        fun mmkv(): MMKV = openMmkv(false)

        /**
         * Reads from the specific = false store and gives an empty string when the store returns
         * null.
         */
        @JvmStatic
        fun decodeString(key: String): String = getString(key, false)

        @JvmStatic
        fun decodeBoolean(key: String): Boolean = getBoolean(key)

        /**
         * Same as getIntDefault; the Int-first parameter order tells it apart from getInt(key,
         * specific).
         */
        @JvmStatic
        fun getInt(defaultV: Int, key: String, specific: Boolean): Int = getIntDefault(defaultV, key, specific)

        /** Opens the store with this id for the calls made with specific = false. */
        @JvmStatic
        fun setStoreName(name: String) {
            // Calling again swaps the handle, so later specific = false calls go to the new store.
            // MMKV must already be initialized for mmkvWithID to open it.
            storeName = name
            kvInstance = MMKV.mmkvWithID(name)
        }

        /**
         * With a store named "a" set, openMmkv(false) returns that store and openMmkv(true) the
         * default one; before setStoreName both return the default.
         */
        @JvmStatic
        fun openMmkv(specific: Boolean): MMKV =
            if (kvInstance == null || specific) MMKV.defaultMMKV() else kvInstance!!

        // 键值操作
        @JvmStatic
        fun putString(key: String, value: String, specific: Boolean) {
            // A failed write is only printed; the caller gets no signal, and the same holds for
            // every put helper here.
            try {
                openMmkv(specific).r(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getString(key: String, specific: Boolean): String {
            return try {
                // A null from the store becomes an empty string, so a missing key and a stored
                // empty string read the same.
                openMmkv(specific).j(key) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }


        @JvmStatic
        fun putInt(value: Int, key: String, specific: Boolean) {
            try {
                openMmkv(specific).p(value, key)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getInt(key: String, specific: Boolean): Int {
            return try {
                // 0 when the read throws; getIntDefault lets the caller choose another fallback.
                openMmkv(specific).g(key)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        @JvmStatic
        fun getIntDefault(defaultV: Int, key: String, specific: Boolean): Int {
            return try {
                openMmkv(specific).f(defaultV, key)
            } catch (e: Exception) {
                e.printStackTrace()
                defaultV
            }
        }

        @JvmStatic
        fun putBoolean(key: String, value: Boolean, specific: Boolean) {
            try {
                openMmkv(specific).s(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getBoolean(key: String, defaultValue: Boolean = false, specific: Boolean = false): Boolean {
            return try {
                openMmkv(specific).b(key, defaultValue)
            } catch (e: Exception) {
                e.printStackTrace()
                defaultValue
            }
        }

        @JvmStatic
        fun getLongDefault(defaultV: Long, key: String, specific: Boolean): Long {
            return try {
                openMmkv(specific).h(defaultV, key)
            } catch (e: Exception) {
                e.printStackTrace()
                defaultV
            }
        }

        @JvmStatic
        fun getLong(key: String, specific: Boolean): Long {
            return try {
                openMmkv(specific).i(key)
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        }

        @JvmStatic
        fun putLong(value: Long, key: String, specific: Boolean) {
            try {
                openMmkv(specific).q(value, key)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Has no specific flag: it always writes to the specific = false store, so the value is
         * read back with getDouble(key, false).
         */
        @JvmStatic
        fun putDouble(key: String, value: Double) {
            try {
                openMmkv(false).n(value, key)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getDouble(key: String, specific: Boolean): Double {
            return try {
                openMmkv(specific).c(key)
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
        }

        @JvmStatic
        fun getFloat(key: String, defaultValue: Float): Float {
            // Like putDouble, always uses the specific = false store.
            return try {
                openMmkv(false).e(key, defaultValue)
            } catch (e: Exception) {
                e.printStackTrace()
                defaultValue
            }
        }


        @JvmStatic
        fun getStringOrDefault(key: String, defaultValue: String): String {
            // Differs from getString only in returning defaultValue, not an empty string, when the
            // store gives null or throws.
            return try {
                openMmkv(false).j(key) ?: defaultValue
            } catch (e: Exception) {
                e.printStackTrace()
                defaultValue
            }
        }


        // 对象操作
        @JvmStatic
        fun <T> getObject(
            key: String,
            type: TypeToken<T>,
            specific: Boolean,
            emptyObject: () -> T
        ): T {
            // Null, blank or unparsable JSON, and any store failure, all produce emptyObject(), so
            // callers get a T rather than an exception from the read or the parse.
            return try {
                val json = openMmkv(specific).k(key)
                if (json == null || json.isBlank()) {
                    emptyObject()
                } else {
                    JsonParser.get().fromJson(json, type.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyObject()
            }
        }

        /** Reads the object stored as JSON under [key]; null when nothing readable is stored there. */
        inline fun <reified T> getObject(key: String, specific: Boolean = false): T? =
            getObject<T?>(key, object : TypeToken<T?>() {}, specific) { null }

        /** Reads the object stored as JSON under mmkvKey in the shared store, or ifNull. */
        @JvmStatic
        fun <T> getObject(modelClass: Class<T>, mmkvKey: String, ifNull: T): T =
            getObject(mmkvKey, com.google.gson.reflect.TypeToken.get(modelClass), true) { ifNull }

        @JvmStatic
        fun putObject(data: Any?, key: String, specific: Boolean) {
            try {
                // A null data removes the key, so a later getObject returns its empty or fallback
                // value.
                if (data == null) {
                    openMmkv(specific).remove(key)
                } else {
                    // Non-null data is serialised once and stored through putString with the same
                    // store choice.
                    putString(key, JsonParser.get().toJson(data), specific)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // 列表操作
        @JvmStatic
        fun putList(key: String, list: ArrayList<*>, specific: Boolean) {
            // Stores each element as JSON under key plus its index and the count under
            // key_array_index: putList("tags", [x, y], false) writes tags0, tags1 and
            // tags_array_index = 2.
            try {
                val sdOpen = openMmkv(specific)
                if (list.isEmpty()) {
                    // An empty list deletes every entry of the previous list and sets the count to
                    // 0, so getList then returns an empty list.
                    val end = getInt("${key}_array_index", specific)
                    for (i in 0 until end) {
                        sdOpen.remove("${key}$i")
                    }
                    putInt(0, "${key}_array_index", specific)
                } else {
                    // Entries of the previous list are removed first, using its stored count, so
                    // shrinking from 3 to 2 elements leaves no stale tags2.
                    val end = getInt("${key}_array_index", specific)
                    for (i in 0 until end) {
                        sdOpen.remove("${key}$i")
                    }
                    list.forEachIndexed { index, item ->
                        putString(
                            key = "${key}$index",
                            value = JsonParser.get().toJson(item),
                            specific = specific
                        )
                    }
                    putInt(list.size, "${key}_array_index", specific)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reads back a list that [putList] stored: the count under key_array_index, then each
         * element's JSON under key plus index. Elements that are missing or empty are skipped.
         */
        inline fun <reified T> getList(key: String, specific: Boolean = false): MutableList<T> {
            val list = ArrayList<T>()
            try {
                val size = getInt("${key}_array_index", specific)
                for (i in 0 until size) {
                    val json = getString("${key}$i", specific)
                    if (json.isNotEmpty()) {
                        // T::class.java carries no type arguments, so T should be a plain class;
                        // an element that fails to parse ends the whole read, returning the
                        // elements gathered so far.
                        list.add(JsonParser.getGson().fromJson(json, T::class.java))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return list
        }

        /**
         * Unlike putObject, null data is not turned into a removal: it goes through toJson and is
         * written like any other value, after which z is called on the same store.
         */
        @JvmStatic
        fun putObjectSync(data: Any?, key: String, specific: Boolean) {
            try {
                openMmkv(specific).r(key, JsonParser.get().toJson(data))
                openMmkv(specific).z()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Shared instances; as MmkvStore has no instance state, the four behave the same.
         */
        @JvmField
        val primary = MmkvStore()

        @JvmField
        val secondary = MmkvStore()

        @JvmField
        val tertiary = MmkvStore()

        @JvmField
        val quaternary = MmkvStore()


        @JvmStatic
        fun executeJs(webView: WebView?, javascript: String?) = evaluateScript(webView, javascript)

        @JvmStatic
        fun evaluateScript(webView: WebView?, javascript: String?) {
            // Nothing runs for a null WebView or a null or empty script.
            if (webView == null || TextUtils.isEmpty(javascript)) {
                return
            }
            try {
                // The result callback is null, so the script's value is discarded. If
                // evaluateJavascript throws IllegalStateException, the same script is loaded as a
                // javascript: URL instead.
                webView.evaluateJavascript(javascript!!, null)
            } catch (e: IllegalStateException) {
                webView.loadUrl("javascript: $javascript")
            }
        }
    }


    /**
     * <p>调用omidBridge</p>
     *
     * @param javascriptName JS方法名
     * @param params         JS方法参数，不以{开头的字符串会被加上["]，其中的["]需要调用方使用转义符[\]转义
     * @return void
     */
    fun callOmidBridge(webView: WebView?, javascriptName: String?, vararg params: Any?) {
        // Without a WebView nothing is built or run.
        if (webView == null) {
            val message = "The WebView is null for $javascriptName"
            if (OmidDebugConfig.enabled) {
                TextUtils.isEmpty(message)
            }
            return
        }
        // Example: callOmidBridge(view, "f", "a", 3, null) builds
        // if(window.omidBridge!==undefined){omidBridge.f("a",3,null)}, so nothing happens in a
        // page without omidBridge.
        val builder = StringBuilder(128)
        builder.append("if(window.omidBridge!==undefined){")
        builder.append("omidBridge.").append(javascriptName).append("(")
        if (params.isNotEmpty()) {
            for (param in params) {
                if (param == null) {
                    builder.append("null")
                } else if (param is String) {
                    val paramStr = param.toString()
                    if (!paramStr.startsWith("{")) {
                        builder.append('"').append(paramStr).append('"')
                    } else {
                        builder.append(paramStr)
                    }
                } else {
                    builder.append(param.toString())
                }

                builder.append(",")
            }
            // Drops the comma after the last argument; with no params the loop is skipped, giving
            // f().
            builder.setLength(builder.length - 1)
        }
        builder.append(")}")
        val javascript = builder.toString()
        val handler = webView.handler
        // When the WebView has a handler on another looper, the call is posted to it; when called
        // on that looper, or when the handler is null, as for a WebView not attached to a window,
        // the script runs at once.
        if (handler != null && Looper.myLooper() != handler.looper) {
            handler.post { evaluateScript(webView, javascript) }
        } else {
            evaluateScript(webView, javascript)
        }

    }
}
