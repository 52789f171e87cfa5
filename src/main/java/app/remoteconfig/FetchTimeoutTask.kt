package app.remoteconfig

import logging.Logger2 as LogUtil
import kotlin.Pair
import qh.d0_2
import qh.l0_2

class FetchTimeoutTask(
    private val logEnabled: Boolean,
    private val startTime: Long,
) : suspend (d0_2) -> Unit {

    /**
     * Nothing here checks whether the fetch already finished. The timeout is reported whenever the
     * wait returns.
     */
    override suspend fun invoke(scope: d0_2) {
        // Waits 30 seconds, then reports the fetch as timed out.
        l0_2.a(30000L)
        if (logEnabled) {
            RemoteConfigHelper.logFetchDuration(startTime, Pair("Status", "TimeOut"))
        }
        LogUtil.logD("fetchAndActivate TimeOut", "PressureLog")
    }
}
