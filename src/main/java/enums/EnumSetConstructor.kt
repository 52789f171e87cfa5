package enums

import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet

/** Gson's default for an EnumSet field: an empty EnumSet of type's element enum. */
class EnumSetConstructor(private val owner: Any?, private val type: Type, private val kind: Int) : ObjectConstructor<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any? {
        val element = (type as? ParameterizedType)?.actualTypeArguments?.get(0)
        if (element is Class<*> && element.isEnum) {
            return EnumSet.noneOf(element as Class<out Enum<*>>)
        }
        throw JsonIOException("Invalid EnumSet type: $type")
    }
}
