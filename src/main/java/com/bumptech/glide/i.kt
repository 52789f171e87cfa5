/*
 * Keeps, for each descriptor key, a small inner map whose entry under fi.n_2.a is read by a and
 * filled on demand by b. The outer map either copies an h map's entries or starts empty.
 */
package com.bumptech.glide

import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class i {
    @JvmField
    val a: MutableMap<Any?, Any?>

    constructor(elementMap: h) {
        // Copied, so later changes to elementMap do not show here.
        a = HashMap<Any?, Any?>(elementMap.a)
    }

    fun a(descriptor: bi.g_2): Any? {
        val key = fi.n_2.a
        return (a[descriptor] as Map<*, *>?)?.get(key)
    }

    fun b(descriptor: bi.g_2, defaultValue: fi.m_2): Any {
        val key = fi.n_2.a
        // A stored value is returned without calling defaultValue. Otherwise the computed value is
        // stored under the descriptor and returned, so later calls reuse it.
        a(descriptor)?.let { return it }
        val value = defaultValue.invoke()
        var descriptorMap = a[descriptor]
        if (descriptorMap == null) {
            descriptorMap = ConcurrentHashMap<Any?, Any?>(1)
            a[descriptor] = descriptorMap
        }
        (descriptorMap as MutableMap<Any?, Any?>).put(key, value)
        return value
    }

    // Mode 2 makes the map safe for concurrent use
    constructor(mode: Int) {
        a = if (mode != 2) HashMap<Any?, Any?>() else ConcurrentHashMap<Any?, Any?>(1)
    }
}
