package app.metrics.encoding

/** Sends one event; [callback] hears how the send went. */
interface EventTransport {
    fun schedule(event: Any?, callback: Any?)
}
