package app.reporting

import android.util.Log

private const val TAG = "CrashReport"

/** A frame of the app's own code; frames of the platform and the Kotlin runtime are not reported. */
fun isReportable(element: StackTraceElement): Boolean {
    val name = element.className
    return listOf("java.", "javax.", "android.", "androidx.", "kotlin.", "kotlinx.", "dalvik.", "com.android.", "sun.")
        .none { name.startsWith(it) }
}

fun logStackTrace(e: Throwable) {
    Log.e(TAG, Log.getStackTraceString(e))
}

enum class ReportType {
    CrashReport
}

/** One report of a throwable. */
class Report(private val error: Throwable, private val type: ReportType) {
    /** There is no report server here, so the report is written to the log. */
    fun send() {
        Log.e(TAG, "${type.name}: ${Log.getStackTraceString(error)}")
    }
}
