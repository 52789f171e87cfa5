package download

import java.util.concurrent.atomic.AtomicLong

/** A download made of parts: the byte totals of the parts finished so far and who hears the result. */
class DownloadTask(@JvmField val listener: Listener) {
    @JvmField
    val currentBytes = AtomicLong()

    @JvmField
    val totalBytes = AtomicLong()

    /** The totals as they stand. */
    fun toResult(): Result = Result(currentBytes.get(), totalBytes.get())

    data class Result(val currentBytes: Long, val totalBytes: Long)

    fun interface Listener {
        fun dispatch(result: Result, error: Throwable?)
    }
}
