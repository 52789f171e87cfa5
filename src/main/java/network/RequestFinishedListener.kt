package network

/** Told when a request has finished, whatever its outcome. */
interface RequestFinishedListener {
    fun onRequestFinished(request: Request)
}
