package n6

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The crash shield around SDK work: isCrashing tells whether an object's work crashed before and is now
 * skipped, handleCrash records a crash of that work. Hands on to the Facebook SDK's crash shield.
 */
object CrashShield {
    @JvmStatic
    fun isCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun handleCrash(o: Any, t: Throwable) = CrashShieldHandler.handleThrowable(t, o)
}
