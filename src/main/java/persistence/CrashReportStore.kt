package persistence

import app.crash2.DownloadWorker
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import settings.SettingsSource
import java.io.File

/** Keeps crash events on disk by session, and lists the finished reports waiting to be sent. */
class CrashReportStore(
    private val files: ReportStoreFactory,
    private val settings: SettingsSource,
    private val sessions: DownloadWorker
) {
    /** The finished reports, oldest first. */
    fun listReportFiles(): ArrayList<File> =
        ArrayList(files.reportsDir().listFiles()?.sortedBy { it.lastModified() } ?: emptyList())

    /** Writes one event of [sessionId] as JSON; a crash event is named so it is sent first. */
    fun persistEvent(event: CrashlyticsReport.Session.Event, sessionId: String, isCrash: Boolean) {
        val dir = files.sessionDir(sessionId)
        val name = "event" + String.format("%010d", dir.list()?.size ?: 0) + if (isCrash) "_" else ""
        File(dir, name).writeText(TRANSFORM.eventToJson(event))
    }

    companion object {
        @JvmField
        val TRANSFORM = CrashlyticsReportJsonTransform()

        @JvmStatic
        fun readText(file: File): String = file.readText()
    }
}
