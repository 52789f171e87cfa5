package common

/** Throwable helpers for code that builds one exception out of several failures. */
object ThrowableUtils {

    /** Attaches [suppressed] to [x], so [x] alone is thrown and still carries both failures. */
    @JvmStatic
    fun addSuppressed(x: Throwable, suppressed: Throwable) {
        if (x !== suppressed) x.addSuppressed(suppressed)
    }
}
