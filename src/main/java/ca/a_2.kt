package ca

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Gson's type literal under the name the app's code uses: a subclass such as
 * `class IntegerToken : a_2<Int>()` fixes the type argument, and [b_3] reads it back.
 */
typealias a_2<T> = TypeToken<T>

val <T> TypeToken<T>.b_3: Type
    get() = type
