package com.weather.network.req

/**
 * A place the device's geocoder found, sent so the server can name the city.
 */
data class LocationReq(
    val lat: Double,
    val lon: Double,
    val country: String,
    val province: String,
    val city: String,
    val district: String,
)
