/*
 * Builds a factory function for creating instances of a Throwable subclass through reflection. The
 * subclass's instance field count, summed over its hierarchy, is compared with Throwable's own
 * count, which is computed once when the object initializes. Any difference sends callers to
 * FallbackFactory.instance. Otherwise each public constructor is scored by its parameter list and
 * wrapped in ConstructorInvoker and FunctionWrapper. The highest-scoring wrapper is returned.
 */
package app.reflect

import app.fallback.FallbackFactory
import app.wrapper.FunctionWrapper
import java.lang.reflect.Modifier
import kotlin.Pair

object ThrowableFactory {
    /**
     * A reflection failure stores -1 here, and a subclass read with fallback 0 can never equal
     * that, so every class would then get the fallback.
     */
    @JvmField
    val throwableFieldCount: Int = countInstanceFields(Throwable::class.java, -1)

    // Counts the non-static fields declared along the whole class hierarchy; returns [i] if reflection fails.
    @JvmStatic
    fun countInstanceFields(c: Class<*>, i: Int): Int {
        kotlin.jvm.internal.Intrinsics.checkNotNull(c)
        var current: Class<*>? = c
        try {
            var total = 0
            // Walks up the superclasses until a null superclass ends the loop; for Throwable
            // itself the walk covers Throwable and then Object.
            while (true) {
                val fields = current!!.declaredFields
                var instanceCount = 0
                for (field in fields) {
                    if (!Modifier.isStatic(field.modifiers)) instanceCount++
                }
                total += instanceCount
                current = current!!.superclass
                if (current == null) return total
            }
        } catch (t: Throwable) {
            // Any failure, such as a SecurityException from declaredFields, discards the partial
            // total.
            return i
        }
    }

    // Picks the public constructor with the highest score:
    // (String, Throwable) = 3, (String) = 2, (Throwable) = 1, () = 0.
    // Classes with extra instance fields fall back to the default factory.
    @JvmStatic
    fun findThrowableConstructor(c: Class<*>): Function1<*, *> {
        val fallback: Function1<*, *> = FallbackFactory.instance
        val intCount = countInstanceFields(c, 0)
        // A subclass that declares instance fields of its own gets the fallback even when it has a
        // usable constructor; for example, with Throwable at N fields and the subclass at N+1, the
        // result is the fallback.
        if (throwableFieldCount != intCount) {
            return fallback
        }
        val constructors = c.constructors
        val pairList = ArrayList<Pair<Any?, Int>>(constructors.size)
        for (constructorRaw in constructors) {
            val constructor = constructorRaw
            val paramTypes = constructor.parameterTypes
            // Unsupported signatures get a null factory with score -1, so any supported
            // constructor beats them.
            val pair: Pair<Any?, Int> = when (paramTypes.size) {
                0 -> {
                    val factory: Any? = FunctionWrapper(ConstructorInvoker(constructor, 3), 3)
                    Pair(factory, 0)
                }
                1 -> {
                    val pt = paramTypes[0]
                    when {
                        pt == String::class.java -> Pair(FunctionWrapper(ConstructorInvoker(constructor, 1), 3), 2)
                        pt == Throwable::class.java -> Pair(FunctionWrapper(ConstructorInvoker(constructor, 2), 3), 1)
                        else -> Pair(null, -1)
                    }
                }
                2 -> {
                    val p0 = paramTypes[0]
                    val p1 = paramTypes[1]
                    if (p0 == String::class.java && p1 == Throwable::class.java) {
                        Pair(FunctionWrapper(ConstructorInvoker(constructor, 0), 3), 3)
                    } else Pair(null, -1)
                }
                else -> Pair(null, -1)
            }
            pairList.add(pair)
        }

        // Keeps the first pair with the strictly highest score; scores [2, -1, 3] pick the 3. If
        // every constructor scored -1, the winner's factory is null.
        var bestFactory: Any? = null
        val iterator = pairList.iterator()
        if (iterator.hasNext()) {
            var first = iterator.next()
            var maxScore = first.second
            while (iterator.hasNext()) {
                val nxt = iterator.next()
                if (maxScore < nxt.second) {
                    first = nxt
                    maxScore = nxt.second
                }
            }
            bestFactory = first.first
        }
        // An empty constructor list or an all-unsupported one both end with the fallback.
        return if (bestFactory != null) (bestFactory as Function1<*, *>) else fallback
    }
}
