package collect.base

/**
 * The collection helpers the compiled code calls by name; each hands on to kotlin.collections.
 */
object CollectionUtils {
    /** A new list with the same items, so later changes to the source don't show. */
    @JvmStatic
    fun <T> copyList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> take(items: Iterable<T>, count: Int): List<T> = items.take(count)

    @JvmStatic
    fun <T> first(items: List<T>): T = items.first()

    @JvmStatic
    fun <T> toMutableList(items: Collection<T>): MutableList<T> = items.toMutableList()
}
