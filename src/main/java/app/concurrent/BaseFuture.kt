package app.concurrent

import app.failure.Marker
import java.util.concurrent.Future

/** A future that keeps its outcome in value once done: the result, or a FailedResult. */
abstract class BaseFuture : Future<Any?>, Marker {
    @Volatile
    @JvmField
    var value: Any? = null
}
