package app.coroutine

/** Told when a download fails: the download's key and why. */
interface ErrorCallback {
    fun onError(key: String, error: Throwable)
}
