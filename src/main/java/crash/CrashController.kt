package crash

import app.crash2.CrashReporter
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Owns the crash reporter that stores and sends this app's crash reports. */
class CrashController(val reportingCoordinator: CrashReporter) {
    companion object {
        /** No analytics event is logged for a stored crash here, so the task is already complete. */
        @JvmStatic
        fun logAnalyticsEvents(controller: CrashController): Task<Void?> = Tasks.forResult(null)
    }
}
