package lifecycle

/** A lifecycle that listeners are added to and removed from. */
interface ListenerLifecycle {
    fun addListener(source: StartStopListener)

    fun removeListener(source: StartStopListener)
}
