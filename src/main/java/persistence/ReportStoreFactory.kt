package persistence

import android.content.Context
import java.io.File

/** The folders crash data is kept in, under the app's files folder. */
class ReportStoreFactory(context: Context) {
    private val root = File(context.filesDir, ".crashlytics.v3")

    fun reportsDir(): File = File(root, "reports").apply { mkdirs() }

    fun sessionDir(sessionId: String): File = File(root, "sessions/$sessionId").apply { mkdirs() }
}
