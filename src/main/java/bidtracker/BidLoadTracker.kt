package bidtracker

/** A bid listener that knows its request and when it started, so the bid time can be reported. */
interface BidLoadTracker {
    val request: Any?
    val startTime: Long
    fun onFailed(message: String?)
}
