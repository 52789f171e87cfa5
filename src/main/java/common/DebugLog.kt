package common

import android.util.Log
import debug.DebugUtils

/** Debug-build log lines of the screens; silent while DebugUtils.debug is off. */
object DebugLog {
    @JvmStatic
    fun d(message: String) {
        if (DebugUtils.isDebug()) Log.d("DebugLog", message)
    }
}
