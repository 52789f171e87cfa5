package net.eltaria

import ni.ResponseBody

/**
 * Turns a response body into the value a call returns.
 */
interface BodyConverter {
    fun convert(body: ResponseBody): String?
}
