package guard

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps a failing part from failing again: an object (or a class, for static code) whose code
 * threw is marked, and the guarded code checks the mark and does nothing for it from then on.
 */
object CrashGuard {
    private val crashing: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun isObjectCrashing(target: Any): Boolean = synchronized(crashing) { target in crashing }

    @JvmStatic
    fun isCrashing(target: Any): Boolean = isObjectCrashing(target)

    @JvmStatic
    fun isDisabled(target: Any): Boolean = isObjectCrashing(target)

    @JvmStatic
    fun handleThrowable(target: Any, throwable: Throwable?) {
        synchronized(crashing) { crashing.add(target) }
        Log.w("CrashGuard", "disabled after a failure: " + (target as? Class<*> ?: target.javaClass).name, throwable)
    }

    @JvmStatic
    fun handle(target: Any, throwable: Throwable?) = handleThrowable(target, throwable)

    @JvmStatic
    fun handleCrash(target: Any, throwable: Throwable?) = handleThrowable(target, throwable)

    @JvmStatic
    fun logError(target: Any, throwable: Throwable?) = handleThrowable(target, throwable)
}
