/*
 * A WorkManager worker that, each time it runs, writes a debug log line, reports a live event
 * tagged "Live_Work" through AppHelper, and returns success.
 */
package com.fentevan.health.notification.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import logging.AppLogger.log as logDebug
import ad.bid.AppHelper

class LiveWork(val context: Context, parameters: WorkerParameters): Worker(context, parameters) {
    override fun doWork(): Result {
        logDebug("==LiveWork==", "PressureLog")
        AppHelper.reportLive("Live_Work")
        return Result.success()
    }
}
