package topics

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Builds the executor that topics work runs on. */
object TopicsProvider {
    @JvmField
    val DEFAULT: () -> Executor = { Executors.newCachedThreadPool() }
}
