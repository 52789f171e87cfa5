package logger

import java.util.concurrent.atomic.AtomicInteger

/** Shared pieces of the HTTP log lines: the line breaks and the rotating tags of long logs. */
object Global {
    @JvmField
    val BR: String? = System.getProperty("line.separator")

    @JvmField
    val SECTION_BR: String = BR + BR

    /** Consecutive log parts get different tags, so the log does not fold repeated lines. */
    @JvmField
    val TAG_ARR = arrayOf("-A-", "-B-", "-C-", "-D-")

    @JvmField
    val tagIndex = AtomicInteger(0)
}
