package viewstate

/**
 * Output-device status by ordinal: status 1 (no output device detected) maps to 1, status 2
 * (unknown) to 2.
 */
object OutputStatusMap {
    @JvmField
    val values = intArrayOf(1, 2)
}
