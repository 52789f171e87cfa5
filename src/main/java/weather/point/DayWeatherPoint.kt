/*
 * Holds one day's weather for a chart; the draw fields declared in the body stay out of equals and
 * copy.
 */
package weather.point

import com.weather.network.rsp.weather.WeatherInfo
import math.MathUtil

data class DayWeatherPoint(
    val time: String,
    val weatherRes: Int,
    val weather: String,
    val temperature: Int,
    val aqi: Int,
    val wind: Int,
    val windDesc: String,
) {
    var drawX: Float = 0f
    var drawY: Float = 0f
    var drawWidth: Float = 0f
    var label: String = ""

    fun getTemperatureText(): String {
        return if (WeatherInfo.getUnitType() == 0) {
            "$weather ${temperature}℉"
        } else {
            val ct = temperature - 32
            // The Int product is divided as a double, so 77℉ gives 45 * 5 / 9.0 = 25.0, which is
            // rounded to 25℃.
            val cs = MathUtil.round(ct * 5 / 9.0)
            "$weather ${cs}℃"
        }
    }
}
