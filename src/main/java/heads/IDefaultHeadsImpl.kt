package heads

import app.network.ExceptionHandler

/**
 * The API client's default error handler: a failed call is not repeated, its error goes back to
 * the caller.
 */
class IDefaultHeadsImpl : ExceptionHandler {
    override fun handle(exception: Exception): Boolean = false
}
