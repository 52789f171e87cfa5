package crash

/** Sends the stored crash reports of [controller]; [sameVersion] tells whether the app version is unchanged. */
class ReportSendTask(val controller: CrashController, val sameVersion: Boolean)
