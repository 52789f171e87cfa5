package qh

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers under the names their compiled callers use: [a] is Default and [b]
 * is IO (the FAQ and quiz loaders started on [b] switch to Main themselves to touch views).
 */
object q0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
