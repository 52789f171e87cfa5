package p8

import o7.k_2

/** Builds one Firebase component from the container's dependencies. */
interface e {
    fun b(it: k_2): Any
}
