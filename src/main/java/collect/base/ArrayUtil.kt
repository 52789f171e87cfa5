package collect.base

/** Array lookups for callers written against a static helper. */
object ArrayUtil {
    /** The index of the first element equal to [element], or -1. */
    @JvmStatic
    fun <T> indexOf(array: Array<T>, element: T): Int = array.indexOf(element)
}
