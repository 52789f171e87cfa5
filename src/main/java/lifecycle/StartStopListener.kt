package lifecycle

/** Told when the lifecycle it is added to starts. */
interface StartStopListener {
    fun onStart()
}
