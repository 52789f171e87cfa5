/*
 * Gson matches info by its property name, and because it is nullable it can arrive null.
 */
package com.fentevan.health.network.entity.resp

data class HoroscopeDataResp(
    var info: HoroscopeInfo?
)
