package app.crash2

import app.download.DownloadCallback

/** A request for the file at url; notifyCallback hands it to the callback waiting on it. */
class DownloadRequest(val url: String) {
    companion object {
        @JvmStatic
        fun notifyCallback(request: DownloadRequest, callback: DownloadCallback) {
            callback.onResult(request)
        }
    }
}
