package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's dispatchers: IO (also io) for blocking work, background for CPU work, immediate for
 * steps that run on the calling thread.
 */
object AppDispatchers {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    /** CompletableTask's immediate executor (it reads AppDispatchers.instance.immediate). */
    @JvmField
    val immediate = ApiService()

    @JvmField
    val instance = this
}
