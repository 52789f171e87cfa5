package app.session

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/** The work of a session-update message: the new session's data is logged. */
fun SessionUpdateJob(sessionData: String): suspend CoroutineScope.() -> Unit = {
    Log.d("SessionUpdate", "session updated: $sessionData")
}
