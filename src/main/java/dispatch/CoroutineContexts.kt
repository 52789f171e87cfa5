package dispatch

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The contexts the views start their background work on. */
object CoroutineContexts {
    /** Disk and network work. */
    @JvmField
    val worker: CoroutineContext = Dispatchers.IO
}
