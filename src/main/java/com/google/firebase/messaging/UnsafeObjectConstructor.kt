package com.google.firebase.messaging

import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import java.lang.reflect.Type

/**
 * The last-resort constructor of DispatchHolder.newConstructor: with no usable constructor or
 * container default, the instance is allocated without running any constructor, as Gson does.
 */
class UnsafeObjectConstructor(val owner: Any?, val rawType: Class<*>, val type: Type) : ObjectConstructor<Any?> {
    override fun construct(): Any? = try {
        UnsafeAllocator.INSTANCE.newInstance(rawType)
    } catch (e: Exception) {
        throw RuntimeException("Unable to create an instance of $type without a no-args constructor", e)
    }
}
