package app.download

import app.coroutine.ErrorCallback

/** One registered download's listener: told its progress, its end and, as an [ErrorCallback], its failure. */
interface DownloadRequest : ErrorCallback {
    fun onProgress(key: String, percent: Int, current: Long, total: Long)

    fun onComplete(key: String, path: String, total: Long)
}
