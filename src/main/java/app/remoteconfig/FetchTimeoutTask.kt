/*
 * Suspending body of the fetch timeout job: after the delay it logs a TimeOut status and a debug
 * line, and cancelling the job during the delay skips both.
 */
package app.remoteconfig

import logging.AppLogger as LogUtil
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FetchTimeoutTask(
    private val logEnabled: Boolean,
    private val startTime: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 30 seconds, then reports the fetch as timed out.
        delay(30000L)
        if (logEnabled) {
            RemoteConfigHelper.logFetchDuration(startTime, Pair("Status", "TimeOut"))
        }
        LogUtil.logD("fetchAndActivate TimeOut", "PressureLog")
    }
}
