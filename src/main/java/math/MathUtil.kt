package math

object MathUtil {
    /** Rounds half up to the nearest whole number, e.g. 24.5 gives 25. */
    @JvmStatic
    fun round(value: Double): Int = Math.round(value).toInt()
}
