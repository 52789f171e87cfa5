/*
 * Holds one day of a weekly forecast with a temperature range; the draw state, bounds and bar
 * extents are body properties, so equals, hashCode and copy ignore them.
 */
package weather.point

import android.graphics.RectF
import com.weather.network.rsp.weather.WeatherInfo
import math.MathUtil

data class WeekWeatherPoint(
    val time: String,
    val weatherRes: Int,
    val weather: String,
    val minTemperature: Int,
    val maxTemperature: Int,
    val aqi: Int,
    val wind: Int,
    val windDesc: String,
) {
    var drawX: Float = 0f
    var drawY: Float = 0f
    var drawWidth: Float = 0f
    var drawHeight: Float = 0f
    val bounds = RectF()
    var barTop: Int = 0
    var barBottom: Int = 0
    var label: String = ""

    fun getTemperatureRange(): String {
        return if (WeatherInfo.getUnitType() == 0) {
            "$weather ${minTemperature}/${maxTemperature}℉"
        } else {
            // Unit types other than 0 convert both ends from Fahrenheit, so 50/68 gives 10/20℃.
            val min = MathUtil.round((minTemperature - 32) * 5 / 9.0)
            val max = MathUtil.round((maxTemperature - 32) * 5 / 9.0)
            "$weather ${min}/${max}℃"
        }
    }
}
