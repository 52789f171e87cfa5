package app.core

import java.util.Collections
import java.util.WeakHashMap

/**
 * Tokens (activity or service tokens) whose pending work has completed.
 */
object CompletionCache {

    private val completed: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isComplete(token: Any): Boolean = completed.contains(token)
}
