package logging

import android.util.Log

/**
 * The app's log: lines go to logcat under a tag, and only while logging is enabled (the
 * application turns it off for release builds).
 */
object AppLogger {

    private const val DEFAULT_TAG = "PressureLog"

    @Volatile
    private var enabled = false

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic @JvmOverloads
    fun log(msg: String?, tag: String = DEFAULT_TAG) {
        if (enabled) Log.d(tag, msg.toString())
    }

    @JvmStatic @JvmOverloads
    fun debug(msg: String?, tag: String = DEFAULT_TAG) = log(msg, tag)

    @JvmStatic @JvmOverloads
    fun d(msg: String?, tag: String = DEFAULT_TAG) = log(msg, tag)

    @JvmStatic @JvmOverloads
    fun logD(msg: String?, tag: String = DEFAULT_TAG) = log(msg, tag)

    @JvmStatic @JvmOverloads
    fun logMessage(msg: String?, tag: String = DEFAULT_TAG) = log(msg, tag)

    @JvmStatic
    fun logDebug(msg: String?, tag: String) = log(msg, tag)

    @JvmStatic
    fun debugWithTag(msg: String?, tag: String) = log(msg, tag)

    @JvmStatic
    fun logWithTag(msg: String?, tag: String) = log(msg, tag)

    @JvmStatic
    fun logTag(msg: String?, tag: String) = log(msg, tag)

    @JvmStatic
    fun report(msg: String?, tag: String) = log(msg, tag)

    @JvmStatic
    fun logReport(msg: String?, tag: String) = log(msg, tag)

    @JvmStatic
    fun event(msg: String?, tag: String) = log(msg, tag)

    @JvmStatic
    fun logEvent(msg: String?, tag: String) = log(msg, tag)

    @JvmStatic @JvmOverloads
    fun info(msg: String?, tag: String = DEFAULT_TAG) {
        if (enabled) Log.i(tag, msg.toString())
    }

    @JvmStatic @JvmOverloads
    fun error(msg: String?, tag: String = DEFAULT_TAG) {
        if (enabled) Log.e(tag, msg.toString())
    }

    @JvmStatic @JvmOverloads
    fun e(msg: String?, tag: String = DEFAULT_TAG) = error(msg, tag)

    @JvmStatic @JvmOverloads
    fun logError(msg: String?, tag: String = DEFAULT_TAG) = error(msg, tag)
}
