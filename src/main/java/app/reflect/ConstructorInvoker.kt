package app.reflect

import java.lang.reflect.Constructor

/**
 * Copies an exception through one public constructor. Kind 0 passes (message, cause), kind 1 the
 * message, kind 2 the cause, kind 3 nothing; the cause is then set where it was not passed.
 */
class ConstructorInvoker(private val constructor: Constructor<*>, private val kind: Int) : (Throwable) -> Throwable {
    override fun invoke(e: Throwable): Throwable = when (kind) {
        0 -> constructor.newInstance(e.message, e) as Throwable
        1 -> (constructor.newInstance(e.message) as Throwable).also { it.initCause(e) }
        2 -> constructor.newInstance(e) as Throwable
        else -> (constructor.newInstance() as Throwable).also { it.initCause(e) }
    }
}
