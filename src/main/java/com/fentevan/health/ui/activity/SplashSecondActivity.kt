/*
 * Second splash screen that fills in a date line and a weather summary from cached weather data.
 * It has no splash-end or reset behaviour of its own and stops the progress animation when it is
 * destroyed.
 */
package com.fentevan.health.ui.activity

import com.weather.network.rsp.weather.WeatherInfo
import app.remoteconfig.RemoteConfigHelper
import app.text.concat3
import app.ui.dpToPx
import app.util2.DateUtil
import util.setStatusBarMarginTop
import app.weather.WeatherRepository
import java.util.Date

class SplashSecondActivity : SplashSecondBaseActivity(){
    override fun setupViews() {
        requireBinding().apply {

            // Apply status bar top margin to the date TextView
            tvDate.setStatusBarMarginTop(dpToPx(23))

            // Set date text
            DateUtil.dateTimeFormat
            val dayText = DateUtil.formatDay(Date(System.currentTimeMillis()))
            val currentDate = DateUtil.formatDateWithPattern(Date(System.currentTimeMillis()), "MMM dd")
            // concat3 joins the day text, a comma and the month-day text in that order.
            tvDate.text = concat3(dayText, ",", currentDate)

            // Only the cached value is read here; a null result leads to the placeholder branch
            // below.
            val weatherInfo = WeatherRepository.getCachedCurrentWeather()
            if (weatherInfo != null) {
                RemoteConfigHelper.configInstance
            }

            // Set weather data
            val unitTv = tvUnit
            val temperatureTv = tvTemperature
            if (weatherInfo != null) {
                RemoteConfigHelper.configInstance
                ivWeather.setImageResource(weatherInfo.getBigResId())
                temperatureTv.text = weatherInfo.main?.getTempDes()
                unitTv.text = WeatherInfo.getUnit()
                // A null weather description falls back to an empty string rather than leaving
                // older text in place.
                tvWeather.text = weatherInfo.weather?.getMainDesc(this@SplashSecondActivity) ?: ""
            } else {
                // Without cached weather the temperature shows "NA", but the unit is still set so
                // both views are filled.
                temperatureTv.text = "NA"
                unitTv.text = WeatherInfo.getUnit()
            }
        }
    }

    override fun onSplashEnd() {}
    override fun resetState() {}

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops the animation while the binding is still
        // available.
        requireBinding().lavPro.cancelAnimation()
        super.onDestroy()
    }
}
