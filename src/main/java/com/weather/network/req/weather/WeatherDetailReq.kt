package com.weather.network.req.weather

data class WeatherDetailReq(
    val city: String?,
    val lat: Double,
    val lon: Double,
)
