/*
 * Wraps the single LocationCity that a location response carries.
 */
package com.weather.network.rsp.weather

import com.weather.model.LocationCity

data class WeatherLocationRsp (
    val city: LocationCity
)
