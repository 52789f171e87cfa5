package calls

import app.core2.DispatchHolder
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Kind 2: computes a DispatchHolder's value in the background, stores it in primary and then
 * opens the holder's latch (secondary), even when the computation throws.
 */
class HolderCallable(private val kind: Int, private val holder: DispatchHolder, private val callable: Callable<*>) : Callable<Unit> {
    override fun call() {
        try {
            holder.primary = callable.call()
        } finally {
            (holder.secondary as CountDownLatch).countDown()
        }
    }
}
