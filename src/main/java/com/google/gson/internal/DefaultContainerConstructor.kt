package com.google.gson.internal

/** The app's own list/map default for Gson: kind 1 an ArrayList, kind 0 a LinkedHashMap (a map whose keys are not strings). */
class DefaultContainerConstructor(private val kind: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = if (kind == 1) ArrayList<Any?>() else LinkedHashMap<Any?, Any?>()
}
