/*
 * Handles both the completion and the failure callback of a remote-config fetch. Either path
 * cancels the timeout job, logs the fetch duration with a status when logging is enabled, writes a
 * log line and sets the shared completion flag to true.
 */
package app.remoteconfig

import logging.AppLogger as LogUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class FetchCompleteListener(
    callback: Job?,
    @JvmField val logEnabled: Boolean,
    @JvmField val startTime: Long,
    @JvmField val completionFlag: Ref.BooleanRef,
) : OnCompleteListener<Any>,
    OnFailureListener {

    @JvmField
    val callback: Job? = callback

    override fun onComplete(it: Task<Any>) {
        // Cancelling here ends the pending 30-second delay, so FetchTimeoutTask never logs TimeOut
        // for a fetch that has already ended.
        callback?.cancel(null)
        if (logEnabled && it.isSuccessful) {
            RemoteConfigHelper.logFetchDuration(startTime, Pair("Status", "Success"))
        }
        // This also runs for failed tasks, so the "Success" status above is logged only when
        // isSuccessful is true.
        LogUtil.log("fetchAndActivate :${it.isSuccessful}")
        completionFlag.element = true
    }

    override fun onFailure(it: Exception) {
        callback?.cancel(null)
        if (logEnabled) {
            RemoteConfigHelper.logFetchDuration(startTime, Pair("Status", "Fail"))
        }
        LogUtil.log("fetchAndActivate fail :${it.message}")
        completionFlag.element = true
    }
}
