package app.crash

import app.reporting.Report
import app.reporting.ReportType
import app.reporting.isReportable
import app.reporting.logStackTrace
import app.tracking.Analytics
import java.lang.Thread.UncaughtExceptionHandler

/**
 * 自定义的默认[Thread.UncaughtExceptionHandler]。
 *
 * 功能：
 * - 捕获并记录堆栈信息。
 * - 上报堆栈信息（仅当堆栈中包含可上报的帧时上报）。
 * - 将堆栈信息转发至指定的 [defaultHandler]。
 */
internal class CrashHandler(private val defaultHandler: UncaughtExceptionHandler?) : UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        // Walk the cause chain, stopping at a throwable that is its own cause
        val shouldLog = generateSequence(e) { current -> current.cause?.takeIf { it != current } }
            .any { err -> err.stackTrace.any { isReportable(it) } }

        // Logging and reporting happen only when a reportable frame appears somewhere in the cause
        // chain.
        if (shouldLog) {
            // Log stacktrace
            logStackTrace(e)
            // Report
            Report(e, ReportType.CrashReport).send()
        }
        // The default handler is always called, whether or not a report was sent, so its usual
        // crash handling still runs.
        defaultHandler?.uncaughtException(t, e)
    }

    internal companion object {
        lateinit var instance: CrashHandler
        private val reporter = Analytics()
    }
}
