package app.crash2

/** The app-session ids a crash store files its reports under. */
class DownloadWorker {
    @Volatile
    var sessionId: String? = null
}
