package executor

/** Told of what a background task threw and did not catch. */
interface ThrowableHandler {
    fun handle(th: Throwable)
}
