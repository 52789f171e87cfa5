package app.download

import app.crash2.DownloadRequest

/** Told when a DownloadRequest is handed back to it. */
fun interface DownloadCallback {
    fun onResult(request: DownloadRequest)
}
