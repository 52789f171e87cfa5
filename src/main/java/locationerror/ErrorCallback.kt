package locationerror

/** Told when a position request fails. */
fun interface ErrorCallback {
    fun onError(errorCode: ErrorCode)
}
