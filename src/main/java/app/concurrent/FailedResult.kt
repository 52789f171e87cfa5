package app.concurrent

/** The value a BaseFuture holds when it failed. */
class FailedResult(@JvmField val cause: Throwable)
