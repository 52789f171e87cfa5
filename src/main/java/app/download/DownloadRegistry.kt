package app.download

import java.util.concurrent.ConcurrentHashMap

/** The running downloads' listeners, keyed by the download's url. */
object DownloadRegistry {
    @JvmField
    val requests = ConcurrentHashMap<String, DownloadRequest>()

    @JvmStatic
    fun getRequest(key: String): DownloadRequest? = requests[key]

    fun remove(key: String) {
        requests.remove(key)
    }

    fun onProgress(key: String, percent: Int, current: Long, total: Long) {
        getRequest(key)?.onProgress(key, percent, current, total)
    }

    fun onComplete(key: String, path: String, total: Long) {
        getRequest(key)?.onComplete(key, path, total)
    }

    fun onDirectoryError(key: String, path: String) {
        getRequest(key)?.onError(key, Throwable("mkdirs file [$path]  error"))
    }

    fun onError(key: String, error: Throwable) {
        getRequest(key)?.onError(key, error)
    }
}
