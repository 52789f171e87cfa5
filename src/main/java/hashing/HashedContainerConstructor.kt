package hashing

import com.google.gson.internal.ObjectConstructor
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

/** Gson's hashed defaults: kind 1 a LinkedHashSet (for a Set), kind 0 a ConcurrentHashMap (for a ConcurrentMap). */
class HashedContainerConstructor(private val kind: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = if (kind == 1) LinkedHashSet<Any?>() else ConcurrentHashMap<Any?, Any?>()
}
