package net.eltaria

import ni.v0_2

/**
 * Turns a response body into the value a call returns.
 */
interface k_2 {
    fun convert(body: v0_2): String?
}
