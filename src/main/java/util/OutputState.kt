package util

import android.util.Log

/** The output-device status of a television (1 none detected, 2 unknown) and its error log. */
object OutputState {
    @JvmField
    var tvOutputStatus = 2

    @JvmStatic
    fun logError(message: String, e: Exception) {
        Log.e("OMIDLIB", message, e)
    }
}
