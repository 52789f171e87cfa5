package analytics

import java.util.concurrent.atomic.AtomicLong

/** Ids unique in this process and increasing: the current time in ms, or one more than the last id. */
object IdGenerator {
    private val last = AtomicLong()

    @JvmStatic
    fun nextId(): Long = last.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }
}
