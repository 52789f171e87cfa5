package logging

import android.util.Log

/** Tells whether messages of a log level are written for the crash reporter's tag. */
class Logger(private val tag: String) {
    fun canLog(level: Int): Boolean = Log.isLoggable(tag, level)

    companion object {
        @JvmStatic
        val instance = Logger("FirebaseCrashlytics")
    }
}
