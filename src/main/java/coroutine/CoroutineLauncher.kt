package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts and switches coroutines for code that calls kotlinx's builders in their compiled form:
 * launch(scope, context, start, block, mask), where mask bit 1 means "no context" and bit 2
 * "default start", and withContext(context, block) with the block first.
 */
object CoroutineLauncher {

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val mode = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]
        return scope.launch(ctx, mode, block)
    }

    /** The same, for a compiled suspend lambda (a Function2 taking the scope and a continuation). */
    @JvmStatic
    @JvmName("launchLambda")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        launch(scope, context, start, block.asSuspend<Unit>(), mask)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, block = block)

    /** Runs [block] on [context] and returns its result, as withContext does. */
    suspend fun <T> runOn(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmName("runOnLambda")
    suspend fun runOn(block: Any, context: CoroutineContext): Any? =
        kotlinx.coroutines.withContext(context, block.asSuspend<Any?>())

    suspend fun <T> runInContext(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
        runOn(block, context)

    @JvmName("runInContextLambda")
    suspend fun runInContext(block: Any, context: CoroutineContext): Any? = runOn(block, context)

    suspend fun <T> withContext(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
        runOn(block, context)

    @JvmName("withContextLambda")
    suspend fun withContext(block: Any, context: CoroutineContext): Any? = runOn(block, context)

    /** A compiled suspend lambda (a Function2 of scope and continuation) is a suspend function at run time. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.asSuspend(): suspend CoroutineScope.() -> T = this as suspend CoroutineScope.() -> T
}
