/*
 * Holds one weather reading and turns it into display text and resource ids. Temperatures in main
 * are treated as Fahrenheit and converted to Celsius when the stored or locale-based unit says so.
 * Day or night, decided from sys or from the local hour, selects the drawables. setInfo must run
 * with the location's offset before the time, hour, weekday and night checks use local time,
 * because they read timezoneOffset, showHour and showWeekDay.
 */
package com.weather.network.rsp.weather

import com.weather.R
import app.kv.MmkvStore
import app.util2.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * dt is in epoch seconds and is multiplied by 1000 before formatting. timezoneOffset is in
 * seconds, with positive values east of GMT. It, showHour and showWeekDay keep their defaults
 * until setInfo runs.
 */
data class WeatherInfo (
    val weather: WeatherType?,
    val main: WeatherMain?,
    val wind: WeatherWind?,
    val sys: SunSet?,
    val dt: Long = 0,
    var timezoneOffset: Int = 0,
    var showHour: Int = 0,
    var showWeekDay: String = ""
) {
    /**
     * Each drawable and colour getter passes isNight to WeatherType. When weather is null it falls
     * back to a fixed resource, or to 0 for icons.
     */
    fun getBgHeadResId() = weather?.getBgHeader(isNight()) ?: R.drawable.bg_weather_scattered_cloud
    fun getResId() = weather?.getResId(isNight()) ?: 0
    fun getBigResId() = weather?.getResIdBig(isNight()) ?: 0
    fun getStatusBarColor() = weather?.getStatusColor(isNight()) ?: R.color.scattered_cloud_top

    fun getTempStr() : String {
        // Fahrenheit shows the rounded value with a bare degree sign, while Celsius gets ℃ from
        // changeFToC. A missing main counts as 70 °F, which shows as 21℃ (38*5/9≈21.1).
        return if (getUnitType() == UNIT_F) {
            (main?.temp?.roundToInt() ?: 70).toString() + "°"
        } else {
            changeFToC(main?.temp ?: 70.0f)
        }
    }
    fun getMaxTempStr() = main?.tempMax?.let { toUnitTempStr(it.toFloat()) } ?: "--"
    /**
     * The slash is always added, so a missing minimum renders as /--.
     */
    fun getMinTempStr() = "/" + (main?.tempMin?.let { toUnitTempStr(it.toFloat()) } ?: "--")

    private fun toUnitTempStr(f: Float) : String {
        // Unlike getTempStr, both units end in a bare degree sign; for example, 86 °F becomes 30°
        // in Celsius mode.
        val value = if (getUnitType() == UNIT_F) f.roundToInt() else ((f - 32) * 5 / 9.0).roundToInt()
        return value.toString() + "°"
    }
    fun getSunRiseTime() : String {
        if (sys == null) {
            return "--"
        }
        // sunrise and sunset are in seconds, and the zone is whole hours taken from
        // timezoneOffset, so zone 0 is used until setInfo sets the offset.
        return DateUtil.formatTimeInZone(timezoneOffset / 3600, sys.sunrise * 1000) + "-" +
                DateUtil.formatTimeInZone(timezoneOffset / 3600, sys.sunset * 1000)
    }
    fun getCurrentTime() : String {
        val zone = timezoneOffset / 3600
        return try {
            val format = SimpleDateFormat("a HH:mm")
            // Builds an ID such as GMT+8:00 or GMT-5:00; a negative hour already carries its minus
            // sign.
            format.timeZone = TimeZone.getTimeZone("GMT" + (if (zone >= 0) "+$zone" else zone.toString()) + ":00")
            format.format(dt * 1000)
        } catch (e: Exception) {
            e.printStackTrace()
            "-:-"
        }
    }
    fun getHourForPush() : String {
        // showHour is filled in by setInfo, so this gives 0:00 before it runs.
        return "${showHour}:00"
    }

    private fun changeFToC(f: Float) : String {
        return ((f - 32) * 5 / 9.0).roundToInt().toString() + "℃"
    }

    private fun changeFToCDot(f: Float) : String {
        return ((f - 32) * 5 / 9.0).roundToInt().toString() + "℃"
    }

    fun isNight() : Boolean {
        // A zero sunrise is handled the same way as missing sys data.
        if (sys == null || sys.sunrise == 0L) {
            // Without sunrise data, 18:00 to 06:00 local time counts as night
            try {
                val hour: Int = DateUtil.getHourInZone(timezoneOffset / 3600, dt * 1000)
                if (hour < 6 || hour >= 18) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Both ends of the range count as day, and dt, sunrise and sunset are all compared in
            // epoch seconds.
            if (dt in sys.sunrise..sys.sunset) {
                return false
            } else {
                return true
            }
        }

        return false
    }

    fun setInfo(timezoneOffset: Int){
        this.timezoneOffset = timezoneOffset
        val zone = timezoneOffset / 3600
        // showHour and showWeekDay are computed once here from dt and are not updated if dt-based
        // reads happen with a different offset later.
        showHour = DateUtil.getHourInZone(zone, dt * 1000)
        val timeZone = TimeZone.getTimeZone("GMT" + (if (zone >= 0) "+$zone" else zone.toString()) + ":00")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dt * 1000
        calendar.timeZone = timeZone
        val weekFormat = SimpleDateFormat("EEE", Locale.getDefault())
        weekFormat.timeZone = timeZone
        // The weekday abbreviation uses the device locale but the location's zone, so a reading
        // near midnight can show a different day than the device clock.
        showWeekDay = weekFormat.format(Date(calendar.timeInMillis))
    }
    /**
     * True only for a difference of exactly one; the same day or any later day gives false.
     * currentTimestamp is in epoch seconds, like dt.
     */
    fun isOneDayOffset(currentTimestamp: Long) : Boolean {
        // Adding the offset before dividing by 86400 gives day numbers in the location's local
        // calendar. For example, with offset 0, a dt of 172800 and a currentTimestamp of 100000
        // fall on days 2 and 1, so this returns true.
        return (this.dt + timezoneOffset) / 3600 / 24 -
                (currentTimestamp + timezoneOffset) / 3600 / 24 == 1L
    }

    /**
     * Equality looks only at weather, main and dt, and hashCode uses the same three. wind, sys,
     * the offset and the derived show fields are ignored, so the two methods must stay in step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherInfo) return false
        if (weather != other.weather) return false
        if (main != other.main) return false
        return dt == other.dt
    }

    override fun hashCode(): Int {
        var result = weather?.hashCode() ?: 0
        result = 31 * result + (main?.hashCode() ?: 0)
        result = 31 * result + dt.hashCode()
        return result
    }

    companion object {
        const val WEATHER_UNIT_TYPE_EDITED = "weather_unit_type_edited"
        const val WEATHER_UNIT_TYPE = "weather_unit_type"
        const val UNIT_F = 0
        const val UNIT_C = 1

        fun changeUnit(value: Int) {
            // The unit is saved first, then the edited flag that makes getUnitType read it.
            MmkvStore.putInt(value, WEATHER_UNIT_TYPE, false)
            MmkvStore.putBoolean(WEATHER_UNIT_TYPE_EDITED, true, false)
        }

        // Until the user picks a unit, Fahrenheit is used in the US and Canada
        fun getUnitType() : Int {
            // Once the unit has been edited, a missing stored value reads as 0, which is UNIT_F.
            return if(MmkvStore.getBoolean(WEATHER_UNIT_TYPE_EDITED, false)) {
                MmkvStore.getIntDefault(0, WEATHER_UNIT_TYPE, false)
            } else{
                if (arrayListOf("CA", "US").contains(Locale.getDefault().country.uppercase(Locale.ROOT))) UNIT_F else UNIT_C
            }
        }
        fun getUnit() = if (getUnitType() == UNIT_F) "℉" else "℃"

        /**
         * Matched against the lowercased weather.main text by isAbnormalWeather.
         */
        val abnormalWeatherType = arrayOf("thunderstorm", "smoke", "haze", "dust",
            "sand", "ash", "squall", "tornado")
    }

    fun isAbnormalWeather(): Boolean {
        // A null weather or main passes null to contains, which returns false.
        return abnormalWeatherType.contains(weather?.main?.lowercase(Locale.ROOT))
    }
}
