/*
 * Carries a constellation value plus a type that defaults to 1.
 */
package com.fentevan.health.network.entity.req

data class HoroscopeReq(val type: Int = 1, val constellation: Int)
