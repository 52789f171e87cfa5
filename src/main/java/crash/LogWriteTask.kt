package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics
import crashreport.ListUtil

/** Writes one breadcrumb line, [elapsed] ms after the writer started, to the Crashlytics log. */
class LogWriteTask(
    private val controller: ListUtil.Controller,
    private val elapsed: Long,
    private val message: String
) : Runnable {
    override fun run() {
        FirebaseCrashlytics.getInstance().log(message)
    }
}
