package app.crash2

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import java.io.File

/** One crash report read from disk: the report, the name of its file (its session id, which senders key it by) and the file. */
class CrashReportRecord(@JvmField val report: CrashlyticsReport, @JvmField val name: String, @JvmField val file: File) {
    @JvmField
    val key: String = name
}
