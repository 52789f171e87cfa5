package download

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/** One part of a download: its byte counts, the lock its waiters wait on and its state (2 finished). */
class DownloadPart {
    @JvmField
    val currentBytes = AtomicLong()

    @JvmField
    val totalBytes = AtomicLong()

    @JvmField
    val lock = Any()

    @JvmField
    val state = AtomicInteger()
}
