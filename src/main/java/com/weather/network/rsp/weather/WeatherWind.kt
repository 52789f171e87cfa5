/*
 * Turns a wind direction in degrees and a speed into a localized text. The degree range picks one
 * of four quadrant strings, and the speed fills its placeholder. Without either value there is no
 * text.
 */
package com.weather.network.rsp.weather

import android.content.Context

import com.weather.R

data class WeatherWind(var speed: Float?, val deg: Float?){
    fun getWindDes(context: Context): String? {
        if(deg != null && speed != null) {
            if (deg >= 0 && deg < 90) {
                // The speed is cut, not rounded, to a whole number: 12.9 is shown as "12".
                return context.getString(
                    R.string.blood_pressure_NE_WINDS,
                    speed!!.toInt().toString()
                )
            } else if (deg >= 90 && deg < 180) {
                return context.getString(
                    R.string.blood_pressure_SE_WINDS,
                    speed!!.toInt().toString()
                )
            } else if (deg >= 180 && deg < 270) {
                return context.getString(
                    R.string.blood_pressure_SW_WINDS,
                    speed!!.toInt().toString()
                )
            } else {
                // Every degree not matched above lands here, for example 300.
                return context.getString(
                    R.string.blood_pressure_NW_WINDS,
                    speed!!.toInt().toString()
                )
            }
        }
        return null
    }
}
