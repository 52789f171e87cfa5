package sorting

import com.google.gson.internal.ObjectConstructor
import java.util.TreeSet

/** Gson's default for a SortedSet field: an empty TreeSet. */
class SortedSetConstructor(private val owner: Any?, private val kind: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = TreeSet<Any?>()
}
