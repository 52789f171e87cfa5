/*
 * Decides for each uncaught exception whether to suppress it: recognised system-side failures are
 * logged and recorded through MMKV's default instance, and all others go to the default handler
 * captured at construction.
 */
package app.settings

import android.os.Build
import android.os.DeadSystemException
import logging.logPressureDebug
import com.tencent.mmkv.MMKV

class CrashHandler : Thread.UncaughtExceptionHandler {

    private lateinit var mDefaultHandler: Thread.UncaughtExceptionHandler

    init {
        // Captured in init, before this object is installed anywhere, so it holds the previous
        // default rather than this instance.
        Thread.getDefaultUncaughtExceptionHandler()?.let { mDefaultHandler = it }
    }

    override fun uncaughtException(thread: Thread, exception: Throwable?) {
        val message = exception?.message
        // Known system-side failures are swallowed and flagged instead of crashing the app
        val handled = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && exception is DeadSystemException) ||
            message?.contains("DeadSystemException") == true ||
            message?.contains("InputMethodManager") == true ||
            message?.contains("Unable to create service") == true
        if (handled) {
            logPressureDebug("handleException ${exception?.message}")
            // MMKV errors are printed and dropped so that handling a crash cannot throw again.
            try {
                val mmkv: MMKV = MMKV.defaultMMKV()
                mmkv.s("server_error_key", true)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            mDefaultHandler.uncaughtException(thread, exception)
        }
    }

    companion object {
        var instance: CrashHandler? = null
    }
}
