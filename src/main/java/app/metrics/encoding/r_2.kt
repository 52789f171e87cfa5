package app.metrics.encoding

/** Sends one event; [callback] hears how the send went. */
interface r_2 {
    fun a(event: Any?, callback: Any?)
}
