package net

/**
 * A failed ad-server request. [wrap] turns any failure of the request chain into one, so callbacks
 * see a single error type.
 */
class RequestError(cause: Throwable) : Exception(cause.message, cause) {
    companion object {
        @JvmStatic
        fun wrap(error: Throwable?): RequestError? = if (error == null) null else error as? RequestError ?: RequestError(error)
    }
}
