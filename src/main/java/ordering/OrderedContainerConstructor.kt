package ordering

import com.google.gson.internal.ObjectConstructor
import java.util.ArrayDeque
import java.util.TreeMap

/** Gson's ordered defaults: kind 1 an ArrayDeque (for a Queue), kind 0 a TreeMap (for a SortedMap). */
class OrderedContainerConstructor(private val kind: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = if (kind == 1) ArrayDeque<Any?>() else TreeMap<Any?, Any?>()
}
