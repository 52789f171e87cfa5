package com.fentevan.health.network.entity.resp

/**
 * A sign's horoscope for the day and where the text comes from.
 */
data class HoroscopeInfo(
    val content: String?,
    val source: String?,
)
