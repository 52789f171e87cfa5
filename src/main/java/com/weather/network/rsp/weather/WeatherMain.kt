/*
 * Holds the temperature, humidity and air-quality fields of a reading and formats them for
 * display. Temperatures are read as Fahrenheit and converted to whole Celsius when
 * WeatherInfo.getUnitType says so. aqi values 1 to 5 pick a matching icon, colour, label and
 * rounded background, and other values fall back to a default level. A null aqi makes the colour,
 * label and background getters return null.
 */
package com.weather.network.rsp.weather

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.weather.R
import ext.dp
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

data class WeatherMain(
    val temp: Float = 0.0f,
    @SerializedName("temp_min") val tempMin: Float = 0.0f,
    @SerializedName("temp_max") val tempMax: Float = 0.0f,
    val humidity: Int?,
    val aqi: Int?
) {
    /**
     * The three single-value getters return digits only, with no unit sign.
     */
    fun getTempDes() = if (WeatherInfo.getUnitType() == WeatherInfo.UNIT_F) temp.roundToInt().toString() else  changeFToC(temp)

    fun getMaxTempDes() = if (WeatherInfo.getUnitType() == WeatherInfo.UNIT_F) tempMax.roundToInt().toString() else  changeFToC(tempMax)

    fun getMinTempDes() = if (WeatherInfo.getUnitType() == WeatherInfo.UNIT_F) tempMin.roundToInt().toString() else  changeFToC(tempMin)

    fun getRangTempDes() :String {
        return if (WeatherInfo.getUnitType() == WeatherInfo.UNIT_F) {
            // Both units append their sign here; for example, 50 and 68 °F give 10℃/20℃ in Celsius
            // mode.
            tempMin.roundToInt().toString() + "℉" + "/" + tempMax.roundToInt() + "℉"
        } else {
            changeFToC(tempMin) + "℃" + "/" + changeFToC(tempMax) + "℃"
        }
    }

    fun getAqiIcon() =
        when(aqi) {
            2 -> R.drawable.ic_air_quality_2
            3 -> R.drawable.ic_air_quality_3
            4 -> R.drawable.ic_air_quality_4
            5 -> R.drawable.ic_air_quality_5
            else -> R.drawable.ic_air_quality_1
        }

    fun getAqiColor(context: Context) : Int? {
        if (aqi == null) {
            return null
        }
        return when(aqi) {
            1 -> ContextCompat.getColor(context, R.color.aqi_well)
            2 -> ContextCompat.getColor(context, R.color.aqi_normal)
            3 -> ContextCompat.getColor(context, R.color.aqi_middle)
            4 -> ContextCompat.getColor(context, R.color.aqi_poor)
            5 -> ContextCompat.getColor(context, R.color.aqi_very_poor)
            else -> ContextCompat.getColor(context, R.color.aqi_normal)
        }
    }

    fun getHumidityDes(context: Context) : String? {
        if (humidity == null) {
            return null
        }
        val str = "$humidity%"
        // The resource receives the value with its percent sign already attached, such as 65%.
        return context.getString(R.string.blood_pressure_Humidity, str)
    }

    fun getAqi(context: Context) : String? {
        if (aqi == null) {
            return null
        }
        return when(aqi) {
            1 -> context.getString(R.string.blood_pressure_Aqi_Well)
            2 -> context.getString(R.string.blood_pressure_Aqi_Normal)
            3 -> context.getString(R.string.blood_pressure_Aqi_Middle)
            4 -> context.getString(R.string.blood_pressure_Aqi_Poor)
            5 -> context.getString(R.string.blood_pressure_Aqi_Very_Poor)
            else -> context.getString(R.string.blood_pressure_Aqi_Normal)
        }
    }

    fun getGradientBg(context: Context) : GradientDrawable? {
        if (aqi == null) {
            return null
        }
        val bgCoverColor : Int = when(aqi) {
            1 -> ContextCompat.getColor(context, R.color.aqi_well)
            2 -> ContextCompat.getColor(context, R.color.aqi_normal)
            3 -> ContextCompat.getColor(context, R.color.aqi_middle)
            4 -> ContextCompat.getColor(context, R.color.aqi_poor)
            5 -> ContextCompat.getColor(context, R.color.aqi_very_poor)
            else -> ContextCompat.getColor(context, R.color.aqi_normal)
        }
        // Both gradient stops use the same colour, which gives a solid fill with 6 dp rounded
        // corners.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(bgCoverColor, bgCoverColor)
        )
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = 6.dp.toFloat()
        return gradientDrawable
    }

    private fun changeFToC(f: Float) : String {
        // Rounds to the nearest whole degree; for example, 33.8 °F gives 1 (1.8*5/9=1.0).
        return ((f - 32) * 5 / 9.0).roundToInt().toString()
    }
}
