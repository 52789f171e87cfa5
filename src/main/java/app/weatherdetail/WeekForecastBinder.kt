/*
 * Builds the week-forecast bar chart on the detail screen from the given forecast entries. `bind`
 * must run in a coroutine; it reveals the forecast block, keeps up to five entries and may put the
 * stored last weather in front of them. A first pass turns each entry into a `WeekWeatherPoint`
 * with its label, icon, text, temperatures, AQI colour, wind and colour scheme, and tracks the
 * lowest low and highest high. A second pass maps those temperatures onto vertical positions. It
 * then marks the chart dirty and requests a redraw.
 */
package app.weatherdetail

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.tencent.mmkv.MMKV
import com.weather.R
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity
import app.weather.WeatherRepository
import app.event.AdUtils
import app.kv.MmkvStore
import app.msg.JsonParser
import weather.point.WeekWeatherPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

class WeekForecastBinder(
    private val activity: WeatherDetailActivity,
    private val points: List<WeatherInfo>
) {

    suspend fun bind() {
        // With two or fewer entries it returns at once, before the block is made visible.
        if (points.size <= 2) return
        val forecastBlock = activity.binding.viewForecastFiveDay
        forecastBlock.visibility = View.VISIBLE
        // Suspends for 500 ms after showing the block, so `chartView.width` is only read after
        // this pause.
        delay(500)

        // Clamp to max 5 days
        val maxDays = 5
        val sliced = mutableListOf<WeatherInfo>()
        // Keeps the first five entries in their given order.
        for ((idx, item) in points.withIndex()) {
            if (idx < maxDays) sliced.add(item)
        }

        var todayInfo: WeatherInfo? = null
        var diffDays = false
        todayInfo = WeatherRepository.getCachedCurrentWeather()

        var cacheWeather: WeatherInfo? = null
        try {
            var json2: String
            try {
                var kv: MMKV? = MmkvStore.kvInstance
                if (kv == null) kv = MMKV.defaultMMKV()
                // A missing value or a read failure leaves the JSON empty, and a parse failure
                // leaves `cacheWeather` null. In both cases nothing is prepended.
                val json = kv?.decodeString("key_cache_weather_last")
                json2 = json ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                json2 = ""
            }
            cacheWeather = JsonParser.instance()
                .fromJson(WeatherInfo::class.java, json2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (cacheWeather != null) {
            cacheWeather.setInfo(WeatherRepository.getCachedTimezoneOffset())
        }

        diffDays = false
        if (todayInfo != null) {
            // With no stored weather the check uses a timestamp of 0.
            val dt2 = cacheWeather?.dt ?: 0L
            diffDays = todayInfo.isOneDayOffset(dt2)
        }

        if (diffDays) {
            // The stored day goes first, so `sliced` can hold six entries. The five-entry text
            // truncation below then never applies.
            if (cacheWeather != null) sliced.add(0, cacheWeather)
        }

        val chartView = activity.binding.weekWeatherView
        chartView.firstHighlighted = diffDays

        if (sliced.isNotEmpty()) {
            val total = sliced.size
            // Each entry gets an equal share of the view width. For example, a width of 600 with
            // five entries gives 120 per column.
            val barWidth = chartView.width / (total * 1.0f)

            val chartItems = chartView.items
            chartItems.clear()
            chartView.columnWidth = barWidth
            chartView.roundTop = false

            var minTemp: Int = 0
            var maxTemp = 0
            var xPos = 0f

            for ((i, info) in sliced.withIndex()) {
                var tempLow = 0
                var tempHigh = 0
                var aqiStr = ""

                var dayLabel: String = when (i) {
                    // When a stored day was prepended, the first three labels shift to yesterday,
                    // today and tomorrow. Otherwise they read today, tomorrow and the weekday.
                    0 -> if (diffDays) chartView.context.getString(R.string.blood_pressure_Day_Yest) else chartView.context.getString(R.string.blood_pressure_Date_Today)
                    1 -> if (diffDays) chartView.context.getString(R.string.blood_pressure_Date_Today) else chartView.context.getString(R.string.blood_pressure_Date_Tomorrow)
                    2 -> if (diffDays) chartView.context.getString(R.string.blood_pressure_Date_Tomorrow) else info.showWeekDay
                    else -> info.showWeekDay
                }

                var weatherText = info.weather?.getMainDesc(chartView.context) ?: ""

                when (i) {
                    // Only with exactly five columns: at positions 1 and 3, text over 9 characters
                    // becomes its first 8 plus "..". At position 2, text over 7 becomes its first
                    // 5 plus "..".
                    1, 3 -> if (sliced.size == 5) {
                        if (weatherText.length > 9) {
                            weatherText = weatherText.subSequence(0, 8).toString() + ".."
                        }
                    }
                    2 -> if (sliced.size == 5 && weatherText.length > 7) {
                        weatherText = weatherText.subSequence(0, 5).toString() + ".."
                    }
                }

                info.main?.let { m ->
                    tempLow = m.tempMin.roundToInt()
                    tempHigh = m.tempMax.roundToInt()
                }

                // Entries without `main` count as 0° in both extremes.
                if (i == 0 || tempHigh > maxTemp) maxTemp = tempHigh
                // minTemp and maxTemp are both seeded from the first bar.
                if (i == 0 || tempLow < minTemp) minTemp = tempLow

                val aqiColor = info.main?.getAqiColor(chartView.context)
                    ?: ContextCompat.getColor(chartView.context, R.color.c3)

                aqiStr = info.main?.getAqi(chartView.context) ?: ""
                if (!TextUtils.isEmpty(aqiStr)) {
                    // One entry with AQI text is enough to turn on rounded tops for the whole
                    // chart.
                    chartView.roundTop = true
                }

                var windSpeed = 0
                info.wind?.let { w ->
                    windSpeed = w.speed?.toInt() ?: 0
                }

                val windDesc = info.wind?.getWindDes(chartView.context) ?: ""

                val point = WeekWeatherPoint(dayLabel, info.getResId(), weatherText, tempLow, tempHigh, aqiColor, windSpeed, windDesc)
                point.drawX = xPos
                // `drawHeight` is the column's centre x. For example, the third column with width
                // 120 starts at 240 and centres at 300.
                point.drawHeight = xPos + (chartView.columnWidth / 2.0f)

                // Temperature color coding
                var low = tempLow
                // Non-zero unit types are converted from Fahrenheit to Celsius before the colour
                // choice. For example, 50 becomes (18*5)/9.0 = 10.
                if (WeatherInfo.getUnitType() != 0) {
                    low = ((low - 32) * 5 / 9.0).roundToInt()
                }
                // The checks run in order and later ones overwrite earlier ones. A low and high of
                // 0 and 0 first gets warm, then cold. A low of -3 with a high of 5 gets only the
                // mixed scheme. Other cases keep the point's own colours.
                if (low >= 0) {
                    point.barTop = ContextCompat.getColor(chartView.context, R.color.temp_top_warm)
                    point.barBottom = ContextCompat.getColor(chartView.context, R.color.temp_bottom_warm)
                }

                var hi = tempHigh
                if (WeatherInfo.getUnitType() != 0) {
                    hi = ((hi - 32) * 5 / 9.0).roundToInt()
                }
                if (hi <= 0) {
                    point.barTop = ContextCompat.getColor(chartView.context, R.color.temp_top_cold)
                    point.barBottom = ContextCompat.getColor(chartView.context, R.color.temp_bottom_cold)
                }
                if (hi > 0 && low < 0) {
                    point.barTop = ContextCompat.getColor(chartView.context, R.color.temp_top_warn_cold)
                    point.barBottom = ContextCompat.getColor(chartView.context, R.color.temp_bottom_warn_cold)
                }

                point.label = aqiStr
                // Columns are laid left to right with no gap.
                xPos += chartView.columnWidth
                chartItems.add(point)
            }

            // Temperatures are mapped linearly so `maxTemp` sits at the top (`margin + barTop`)
            // and `minTemp` at `chartH + margin + barTop`.
            val tempRange = maxTemp - minTemp
            val margin = com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(4,
                com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(25, AdUtils.dipToPx(6)))
            val chartPadding = margin * 2
            val chartH = chartView.barHeight - chartPadding

            for (item in chartItems) {
                // This is the fraction of the range the low sits above `minTemp`. For example,
                // with a range of 10 to 20, a low of 15 gives 0.5, so `left` lies halfway down
                // `chartH`.
                val leftVal = (item.minTemperature - minTemp).toFloat() / tempRange.toFloat()
                val left = chartH - leftVal * chartH + margin + chartView.barTop
                item.drawWidth = com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(16, left)

                val rightVal = item.maxTemperature - minTemp
                val right = chartH - rightVal.toFloat() / tempRange.toFloat() * chartH + margin + chartView.barTop
                // The y position is placed 12 dp above the bar's top edge.
                item.drawY = right - AdUtils.dipToPx(12)

                val bar = item.drawHeight - AdUtils.dipToPx(3)
                val bar2 = com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(3, item.drawHeight)
                val rect = item.bounds
                // The bar spans vertically from the high's y (top) to the low's y (bottom). It is
                // centred on the column, starting 3 dp left of the centre.
                rect.left = bar
                rect.top = right
                rect.right = bar2
                rect.bottom = left
            }

            // `postInvalidate` queues the redraw on the UI thread, so this call also works from a
            // background coroutine.
            chartView.cacheDirty = true
            chartView.postInvalidate()
        }
    }
}
