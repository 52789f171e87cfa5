package com.google.gson.internal

import java.util.concurrent.ConcurrentSkipListMap

/** The app's own map default for Gson: kind 1 a ConcurrentSkipListMap, kind 0 Gson's LinkedTreeMap (string keys, insertion order). */
class DefaultMapConstructor(private val kind: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = if (kind == 1) ConcurrentSkipListMap<Any?, Any?>() else LinkedTreeMap<Any?, Any?>()
}
