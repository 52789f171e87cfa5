/*
 * Records ANRs of this app's own process. reportMainThreadAnr scans the processes in error state
 * for NOT_RESPONDING entries whose uid matches this app. For each one it captures the main
 * thread's stack as a JSON array of frame strings and saves a report built from the entry's short
 * message. lastStack holds the last saved stack, so the same stack is not saved twice in a row.
 */
package anr

import android.app.ActivityManager
import android.os.Looper
import com.applovin.impl.sdk.AnrCheckTask
import guard.CrashGuard
import org.json.JSONArray
import com.facebook.internal.instrument.InstrumentData.Builder as AnrReport
import com.facebook.internal.instrument.InstrumentUtility as ReportFiles
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrReporter {
    val uid = android.os.Process.myUid()
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    var lastStack: String = ""
    val lock = AnrCheckTask(21)

    fun reportMainThreadAnr(am: ActivityManager) {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) return
        try {
            val appErrors = am.processesInErrorState
            // A null or empty list means no process is in error, so nothing is saved.
            if (appErrors == null || appErrors.isEmpty()) return
            for (err in appErrors) {
                if (err.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) continue
                if (err.uid != uid) continue
                val thread = Looper.getMainLooper().thread
                val stackTrace = thread.stackTrace
                val arr = JSONArray()
                for (element in stackTrace) {
                    arr.put(element.toString())
                }
                val stack = arr.toString()
                // lastStack starts empty and changes only when a report is saved, so a stack that
                // isSDKRelatedThread rejects is checked again on the next call.
                if (stack == lastStack) continue
                if (!ReportFiles.isSDKRelatedThread(thread)) continue
                lastStack = stack
                AnrReport.build(err.shortMsg, stack).save()
            }
        } catch (t: Throwable) {
            CrashGuard.logError(AnrReporter::class.java, t)
        }
    }
}
