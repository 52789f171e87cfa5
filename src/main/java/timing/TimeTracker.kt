package timing

/** When an ad show last finished. */
object TimeTracker {
    @JvmStatic
    var lastUpdate = 0L
        private set

    @JvmStatic
    fun update() {
        lastUpdate = System.currentTimeMillis()
    }
}
