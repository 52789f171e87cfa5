/*
 * Reads the TCF string stored under tcfKey on the IO dispatcher and writes it to the debug log
 * with tag UMP-Report, returning the byte count that Log.d reports.
 */
package prefs

import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TcfLogger(
    val prefs: SharedPreferences,
    val tcfKey: String
) {
    suspend fun log(): Int {
        val tc = withContext(Dispatchers.IO) {
            prefs.getString(tcfKey, "")
        }
        return Log.d("UMP-Report", "TCF String: $tc")
    }
}
