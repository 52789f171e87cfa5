/*
 * Holds a String-keyed map of j values, filled through b, which returns the entry it replaced or
 * null. a() passes that same map to a new u_2.
 */
package com.bumptech.glide

import ei.j
import ei.u_2
import java.util.HashMap
import java.util.LinkedHashMap

class h {
    @JvmField
    val a: HashMap<String, j>

    constructor() {
        a = HashMap<String, j>()
    }

    fun b(key: String, element: j): j? {
        return a.put(key, element)
    }

    // Mode 1 keeps insertion order
    constructor(mode: Int) {
        a = if (mode != 1) HashMap<String, j>() else LinkedHashMap<String, j>()
    }

    fun a(): u_2 {
        return u_2(a)
    }

    companion object {
        @JvmField
        val b = com.bumptech.glide.load.data.h(0)
    }
}
