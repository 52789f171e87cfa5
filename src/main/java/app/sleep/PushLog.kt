package app.sleep

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import kotlin.coroutines.Continuation

/**
 * Sleep recording needs the activity-recognition sleep API of Android 10 (API 29); on an older
 * device the start button only logs this before the sleep screen closes.
 */
class PushLog(continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.log("sleep recording needs API 29, this device runs ${Build.VERSION.SDK_INT}", "PressureLog")
    }
}
