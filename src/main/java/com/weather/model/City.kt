package com.weather.model

/**
 * A city the weather screens show and store. Two cities are the same city when every field
 * matches.
 */
data class City(
    val id: String,
    val countryCode: String,
    val lat: Double,
    val lon: Double,
    val cityName: String,
    val stateName: String,
    val cityNameAscii: String,
    val stateNameAscii: String,
    val timeZone: String,
)
