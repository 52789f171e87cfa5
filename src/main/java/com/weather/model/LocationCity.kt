package com.weather.model

/** The city in the location API's answer. */
data class LocationCity(
    val lat: Double,
    val lon: Double,
    val name_ascii: String,
    val admin_name_ascii: String,
)
