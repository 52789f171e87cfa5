package collect.base

/**
 * The list builders the compiled code calls by name; each hands on to kotlin.collections.
 */
object ArrayListUtils {
    @JvmStatic
    fun <T> arrayListOf(items: Array<out T>): ArrayList<T> = kotlin.collections.arrayListOf(*items)

    @JvmStatic
    fun <T> toArrayList(items: Array<out T>): ArrayList<T> = items.toCollection(ArrayList(items.size))

    /** Keeps the pairs' order. */
    @JvmStatic
    fun <K, V> pairsToMap(pairs: Array<out Pair<K, V>>): Map<K, V> = mapOf(*pairs)

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
