package n6

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The crash shield around SDK work: b tells whether an object's work crashed before and is now
 * skipped, a records a crash of that work. Hands on to the Facebook SDK's crash shield.
 */
object a_2 {
    @JvmStatic
    fun b(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun a(o: Any, t: Throwable) = CrashShieldHandler.handleThrowable(t, o)
}
