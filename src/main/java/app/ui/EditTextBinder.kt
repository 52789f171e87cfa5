package app.ui

import com.tencent.mmkv.MMKV

/**
 * Remembers that the app caught a fatal system error (the crash handler swallows it). The flag
 * is the default store's server_error_key, which the next start reads to choose its push flow.
 */
object EditTextBinder {
    @JvmStatic
    fun markFatalError(value: Boolean) {
        try {
            MMKV.defaultMMKV().encode("server_error_key", value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
