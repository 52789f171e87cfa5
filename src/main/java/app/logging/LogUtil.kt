package app.logging

import android.util.Log

/**
 * Debug logging; log uses the app's common tag.
 */
object LogUtil {
    private const val TAG = "PressureLog"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun logD(msg: String, tag: String) {
        Log.d(tag, msg)
    }
}
