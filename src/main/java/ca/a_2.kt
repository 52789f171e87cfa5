package ca

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A type literal: a subclass such as `class IntegerToken : a_2<Int>()` fixes the type argument,
 * and [b_3] reads it back at runtime (for Gson's fromJson).
 */
abstract class a_2<T> protected constructor() {

    @JvmField
    val b_3: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
