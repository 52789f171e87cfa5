package com.weather.network.req

/**
 * A place the device's geocoder found: country, admin area (state), city and district, named as
 * the city lookup reads them.
 */
data class LocationReq(
    val lat: Double?,
    val lon: Double?,
    val iso: String,
    val admin_name_ascii: String?,
    var city_name_ascii: String?,
    val district: String,
)
