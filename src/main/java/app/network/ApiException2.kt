package app.network

/**
 * Holds the response code of a non-OK ApiResponse. msg may be empty.
 */
class ApiException2(
    @JvmField val code: Int,
    msg: String,
) : RuntimeException(msg)
