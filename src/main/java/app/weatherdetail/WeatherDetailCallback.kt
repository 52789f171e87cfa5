/*
 * A single function object handles events and clicks for the weather detail screen, choosing its
 * branch from a type code fixed at construction. The branches react to location state and city
 * changes, reload weather, handle the location permission, fill the current, hourly and next-day
 * views, show the temperature-unit menu and redraw after a unit change. Some branches build
 * further instances: the city dialog in type 1 calls back through type 9, and the menu in type 8
 * passes type 10, which falls to the else branch. Each branch casts data to its own payload type,
 * so every type code must be paired with the matching payload or the cast throws. The else branch
 * reads lastWeatherInfo and weatherInfo stored by branches 5 and 7.
 */
package app.weatherdetail

import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.event.AdUtils
import app.kv.MmkvStore
import app.weather.binding.WeatherDetailBinding
import geo.CityLocationManager as CityManager
import collect.base.ArrayListUtils
import com.weather.R
import com.weather.model.City
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity
import com.weather.ui.dialog.LocationChooseDialog
import tf.CityChangeEvent
import forecast.ForecastRefreshEvent
import tf.WeatherStateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.popup.MenuPopup
import weather.point.DayWeatherPoint
import kotlin.math.roundToInt

/**
 * It implements a one-argument function type, so an instance can be handed wherever such a
 * function is expected; the type code alone decides which branch runs.
 */
internal class WeatherDetailCallback(private val weatherDetailActivity: WeatherDetailActivity, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val weatherStateEvent = data as WeatherStateEvent
                // Only the enum constant with ordinal 0 refreshes the label and reloads weather;
                // every other state is ignored.
                if (weatherStateEvent.state.ordinal == 0) {
                    weatherDetailActivity.binding.tvLocation.text =
                        CityManager.getCityName()
                    weatherDetailActivity.getViewModel().loadWeather()
                }
            }

            1 -> {
                val cityChangeEvent = data as CityChangeEvent

                // Any previous dialog is dismissed and replaced, so each city-change event gets a
                // fresh dialog with its own pair of cities.
                weatherDetailActivity.locationDialog?.dismiss()
                weatherDetailActivity.locationDialog = LocationChooseDialog()
                val lastSelectedCity: City = cityChangeEvent.first
                val firstSelectedCity: City = cityChangeEvent.second
                // When both cities in the event are equal, the city is saved and loaded directly,
                // without asking the user.
                if (lastSelectedCity == firstSelectedCity) {
                    CityManager.saveCity(lastSelectedCity, true)
                    weatherDetailActivity.binding.tvLocation.text =
                        CityManager.getCityName()
                    weatherDetailActivity.getViewModel().loadWeather()
                } else {
                    (weatherDetailActivity.locationDialog as? LocationChooseDialog)?.apply {
                        firstCity = lastSelectedCity
                        secondCity = firstSelectedCity
                        // The sheet reports the row; type 9 takes that row's city.
                        onCitySelected = { WeatherDetailCallback(weatherDetailActivity, 9)(if (it == 0) lastSelectedCity else firstSelectedCity) }
                    }
                    if (weatherDetailActivity.locationDialog?.isVisible != true) {
                        weatherDetailActivity.locationDialog?.show(
                            weatherDetailActivity.supportFragmentManager,
                            "location"
                        )
                    }
                }
            }

            2 -> {
                val forecastRefreshEvent = data as ForecastRefreshEvent
                val weatherDetailViewModel = weatherDetailActivity.getViewModel()
                // Unlike the other branches, this one runs loadWeather on the IO dispatcher inside
                // viewModelScope; the event object itself is not read.
                weatherDetailViewModel.viewModelScope.launch(Dispatchers.IO) {
                    weatherDetailViewModel.loadWeather()
                }
            }

            3 -> {
                val it1 = data as View
                // A result of 0 is PackageManager.PERMISSION_GRANTED. If the permission is not
                // granted and no rationale is due, the app's system details screen opens instead
                // of a permission prompt.
                if (ContextCompat.checkSelfPermission(
                        weatherDetailActivity,
                        "android.permission.ACCESS_COARSE_LOCATION"
                    ) != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(
                        weatherDetailActivity,
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                ) {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.data = Uri.parse("package:" + weatherDetailActivity.packageName)
                    weatherDetailActivity.startActivity(intent)
                } else {
                    // If the permission is granted, location is requested right away. Otherwise
                    // the activity's launcher asks for it, and nothing happens if that launcher is
                    // null.
                    if (ContextCompat.checkSelfPermission(
                            weatherDetailActivity,
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ) == 0
                    ) {
                        CityManager.requestLocation(weatherDetailActivity, true)
                    } else {
                        weatherDetailActivity.permissionLauncher?.launch("android.permission.ACCESS_COARSE_LOCATION")
                    }
                }
            }

            4 -> {
                val it1 = data as View
                weatherDetailActivity.onBackPressed()
            }

            5 -> {
                val weatherInfo = data as WeatherInfo?
                if (weatherInfo != null) {
                    // The warning banner is shown with the main description only for abnormal
                    // weather, and hidden otherwise.
                    if (weatherInfo.isAbnormalWeather()) {
                        weatherDetailActivity.binding.warning.visibility = View.VISIBLE
                        weatherDetailActivity.binding.alertWeather.text =
                            weatherDetailActivity.getString(
                                R.string.blood_pressure_Alert_Content,
                                weatherInfo.weather?.getMainDesc(weatherDetailActivity) ?: ""
                            )
                    } else {
                        weatherDetailActivity.binding.warning.visibility = View.GONE
                    }
                }
                weatherDetailActivity.binding.head.setBackgroundResource(
                    weatherInfo!!.getBgHeadResId()
                )
                weatherDetailActivity.binding.ivCurTempType.setImageResource(
                    weatherInfo.getBigResId()
                )
                weatherDetailActivity.lastWeatherInfo = weatherInfo
                weatherDetailActivity.binding.sunrise.text = weatherInfo.getSunRiseTime()

                val main = weatherInfo.main
                if (main != null) {
                    weatherDetailActivity.binding.tvCurTemp.text = main.getTempDes()
                    val weatherDesc =
                        weatherInfo.weather?.getMainDesc(weatherDetailActivity) ?: ""
                    // A description of up to 12 characters is joined to the temperature range with
                    // a space; a longer one puts the range on a new line.
                    val weatherDescWithTemp = StringBuilder().append(weatherDesc).append(
                        if (weatherDesc.length <= 12) {
                            " "
                        } else {
                            "\n"
                        }
                    ).append(main.getRangTempDes()).toString()
                    weatherDetailActivity.binding.tvCurTempType.text =
                        weatherDescWithTemp
                    val humidityDes = main.getHumidityDes(weatherDetailActivity)
                    if (humidityDes != null) {
                        weatherDetailActivity.binding.humidity.text = humidityDes
                    }
                    // The gradient background decides whether the AQI chip is shown. When it is
                    // null, the whole chip is hidden and the AQI text is not set.
                    val pressureDes = main.getGradientBg(weatherDetailActivity)
                    val valueOf = main.getAqi(weatherDetailActivity)
                    if (pressureDes != null) {
                        weatherDetailActivity.binding.aqi.visibility = View.VISIBLE
                        weatherDetailActivity.binding.aqi.background = pressureDes
                        weatherDetailActivity.binding.tvAqi.text = valueOf
                        weatherDetailActivity.binding.ivAqi.setImageResource(main.getAqiIcon())
                    } else {
                        weatherDetailActivity.binding.aqi.visibility = View.GONE
                    }
                }
                val wind = weatherInfo.wind
                if (wind != null) {
                    val windDes = wind.getWindDes(weatherDetailActivity)
                    if (windDes != null) {
                        weatherDetailActivity.binding.wind.text = windDes
                    }
                }
            }

            6 -> {
                val weatherInfos = data as List<WeatherInfo>?
                weatherDetailActivity.lifecycleScope.launch {
                    weatherDetailActivity.binding.viewForecast24.visibility = View.VISIBLE
                    delay(500)
                    weatherDetailActivity.binding.dayWeatherView.apply {
                        if (weatherInfos!!.isNotEmpty()) {
                            val actualSegmentCount = weatherInfos.size
                            points.clear()
                            // Each entry gets an equal column. For example, a width of 800 px with
                            // 8 entries gives 100 px columns.
                            columnWidth = width / (actualSegmentCount * 1.0f)
                            roundedCorners = false
                            // maxTemp and minTemp are both reset from entry 0.
                            var minTemp = 0
                            var maxTemp = 0
                            var tempDraw = 0.0f
                            var maxTempIndex = 0
                            weatherInfos.forEachIndexed { index, weatherInfo ->
                                var tDes = ""
                                var color = 0
                                var aqiNum = ""
                                var speed = 0
                                var windDes = ""
                                // The first column is labelled with the "now" string; the rest use
                                // the entry's hour followed by ":00".
                                var text = if (index == 0) {
                                    context.getString(R.string.blood_pressure_Date_Now)
                                } else {
                                    "${weatherInfo.showHour}:00"
                                }
                                val desc = weatherInfo.weather?.getMainDesc(context) ?: ""
                                // Only when there are exactly 8 entries, columns 3 and 4 shorten
                                // descriptions longer than 7 characters to their first 5
                                // characters plus "..".
                                if ((index == 3 || index == 4) && weatherInfos.size == 8 && desc.length > 7) {
                                    tDes = "${desc.subSequence(0, 5)}.."
                                } else {
                                    tDes = desc
                                }
                                val pressure = weatherInfo.main
                                val temp = pressure?.temp?.roundToInt() ?: 0
                                // The strict comparison keeps the first index of the highest
                                // temperature. Entries without main data count as 0 degrees.
                                if (index == 0 || temp > maxTemp) {
                                    maxTemp = temp
                                    maxTempIndex = index
                                }
                                if (index == 0 || temp < minTemp) {
                                    minTemp = temp
                                }

                                color = weatherInfo.main?.getAqiColor(context) ?: ContextCompat.getColor(context, R.color.c3)

                                aqiNum = weatherInfo.main?.getAqi(context) ?: ""
                                if (!TextUtils.isEmpty(aqiNum)) {
                                    // Once any entry has a non-empty AQI label, rounded corners
                                    // stay on for the whole chart.
                                    roundedCorners = true
                                }
                                speed = weatherInfo.wind?.speed?.toInt() ?: 0
                                windDes = weatherInfo.wind?.getWindDes(context) ?: ""
                                val dayWeatherPoint = DayWeatherPoint(
                                    weatherRes = weatherInfo.getResId(),
                                    temperature = temp,
                                    aqi = color,
                                    wind = speed,
                                    time = text,
                                    weather = tDes,
                                    windDesc = windDes
                                )
                                // drawX is the column's left edge and drawWidth is its centre x.
                                // With 100 px columns, entry 2 gets drawX 200 and drawWidth 250.
                                dayWeatherPoint.drawX = tempDraw
                                dayWeatherPoint.drawWidth = columnWidth / 2.0f + tempDraw
                                dayWeatherPoint.label = aqiNum
                                tempDraw += columnWidth

                                points.add(dayWeatherPoint)
                            }
                            // The temperature axis gets 10 degrees of headroom above the maximum.
                            // Below, it uses 10 degrees of margin, except that a minimum between 0
                            // and 9 is floored to 0. For example, min 5 and max 25 give 0..35,
                            // while min 12 gives a lower bound of 2.
                            val viewMax: Int = maxTemp + 10
                            val viewMin = if (minTemp < 0 || minTemp >= 10) {
                                minTemp - 10
                            } else {
                                0
                            }
                            // The range is always at least 10, because viewMax is at least 10 when
                            // viewMin is 0 and at least 20 otherwise, so the division below never
                            // divides by zero.
                            val range: Int = viewMax - viewMin
                            run {
                                var index1 = 0
                                points.forEach {
                                    // Temperatures become a fraction of the range, inverted so
                                    // that warmer points are drawn higher. For example, 25 on a
                                    // 0..35 axis gives 0.714, so drawY = chartTop + 0.286 ×
                                    // chartHeight.
                                    val data = (it.temperature - viewMin).toFloat() / range
                                    it.drawY = chartTop + (chartHeight - data * chartHeight)
                                    // Only the hottest point sets the curve's gradient, which runs
                                    // from that point's y down to a fixed y computed by plusDp.
                                    if (index1 == maxTempIndex) {
                                        val linearGradient = LinearGradient(
                                            0.0f,
                                            it.drawY,
                                            0.0f,
                                            com.mbridge.msdk.video.signal.communication.CommonUtils.plusDp(120, AdUtils.dipToPx(68)),
                                            ContextCompat.getColor(context, R.color.day_weather_top_shadow),
                                            ContextCompat.getColor(context, R.color.day_weather_bottom_shadow),
                                            Shader.TileMode.CLAMP
                                        )
                                        curvePaint.shader = linearGradient
                                    }

                                    index1++
                                }
                            }

                            // The chart is flagged for redraw, then a draw is scheduled;
                            // postInvalidate may be called off the UI thread.
                            needsRedraw = true
                            postInvalidate()
                        }
                    }
                }
            }

            7 -> {
                val weatherInfos = data as List<WeatherInfo?>
                // Entry 1 is treated as tomorrow, so at least two entries are needed. Unlike
                // branch 5, this branch never hides the AQI chip when the gradient is null.
                if (weatherInfos.size > 1) {
                    val firstFuture = weatherInfos[1]
                    if (firstFuture != null) {
                        weatherDetailActivity.weatherInfo = firstFuture
                        weatherDetailActivity.binding.viewTomorrow.visibility = View.VISIBLE
                        weatherDetailActivity.binding.tomorrowWeather.text =
                            firstFuture.weather?.getMainDesc(weatherDetailActivity) ?: ""
                        weatherDetailActivity.binding.icTomorrowWeather.setImageResource(
                            firstFuture.getResId()
                        )
                        val main = firstFuture.main
                        if (main != null) {
                            weatherDetailActivity.binding.tomTmpRange.text = main.getRangTempDes()
                            val pressureDes = main.getGradientBg(weatherDetailActivity)
                            val valueOf = main.getAqi(weatherDetailActivity)
                            if (pressureDes != null) {
                                weatherDetailActivity.binding.tomAqi.background =
                                    pressureDes
                                weatherDetailActivity.binding.tvTomAqi.text = valueOf
                                weatherDetailActivity.binding.ivTomAqi.setImageResource(main.getAqiIcon())
                            }
                        }
                    }
                }
                // The week list is bound with nulls removed, and this runs even when there is no
                // second entry.
                weatherDetailActivity.lifecycleScope.launch {
                    WeekForecastBinder(weatherDetailActivity, weatherInfos.filterNotNull()).bind()
                }
            }

            8 -> {
                val it1 = data as View
                // Menu choices come back through type 10, which is handled by the else branch.
                var onClickLister = WeatherDetailCallback(weatherDetailActivity, 10)
                // The menu is shown only while the activity is not finishing.
                if (weatherDetailActivity != null && it1 != null && !weatherDetailActivity.isFinishing) {
                    MenuPopup(
                        weatherDetailActivity,
                        ArrayListUtils.arrayListOf(
                            arrayOf(
                                Pair(weatherDetailActivity.getString(R.string.blood_pressure_Weather_Unit_F), null),
                                Pair(weatherDetailActivity.getString(R.string.blood_pressure_Weather_Unit_C), null)
                            )
                        ), WeatherDetailBinding(
                            weatherDetailActivity,
                            onClickLister
                        )
                    ).showAnchoredTo(it1)
                }
            }

            9 -> {
                val it1 = data as City
                // The stored flag under key_gps_location_city is set to false before the chosen
                // city is saved. The label and the weather then refresh just as in branches 0 and
                // 1.
                MmkvStore.putBoolean("key_gps_location_city", false, false)
                CityManager.saveCity(it1, true)
                weatherDetailActivity.binding.tvLocation.text =
                    CityManager.getCityName()
                weatherDetailActivity.getViewModel().loadWeather()
            }

            else -> {
                // The position is cast but not used here. All labels are rebuilt from getUnit and
                // from the weatherInfo and lastWeatherInfo cached by branches 7 and 5.
                val position = data as Int
                weatherDetailActivity.binding.tvCurTempUnit.text = WeatherInfo.getUnit()
                weatherDetailActivity.binding.tomTmpRange.text =
                    weatherDetailActivity.weatherInfo?.main?.getRangTempDes()
                val weatherDesc =
                    weatherDetailActivity.lastWeatherInfo?.weather?.getMainDesc(weatherDetailActivity) ?: ""
                val weatherDescWithTemp = StringBuilder().append(weatherDesc).append(
                    if (weatherDesc.length <= 12) {
                        " "
                    } else {
                        "\n"
                    }
                ).append(weatherDetailActivity.lastWeatherInfo?.main?.getRangTempDes()).toString()
                weatherDetailActivity.binding.tvCurTempType.text =
                    weatherDescWithTemp
                weatherDetailActivity.binding.tvCurTemp.text =
                    weatherDetailActivity.lastWeatherInfo?.main?.getTempDes()
                // Both charts are marked dirty and invalidated so their next draw uses the new
                // unit.
                weatherDetailActivity.binding.dayWeatherView.apply {
                    needsRedraw = true
                    postInvalidate()
                }
                weatherDetailActivity.binding.weekWeatherView.apply {
                    cacheDirty = true
                    postInvalidate()
                }
            }
        }
    }
}
