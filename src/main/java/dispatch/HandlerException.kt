package dispatch

/**
 * A failure inside a handler (an undelivered-element callback, for one), carrying what the handler
 * threw as its cause; [kind] tells the places that raise it apart.
 */
class HandlerException(message: String, cause: Throwable, @JvmField val kind: Int) : RuntimeException(message, cause)
