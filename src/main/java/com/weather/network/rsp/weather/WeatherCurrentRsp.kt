package com.weather.network.rsp.weather

/**
 * timezone is the place's offset from UTC in seconds.
 */
data class WeatherCurrentRsp(
    val current: WeatherInfo?,
    val timezone: Int,
)
