/*
 * Keeps an MMKV cache of current, today and next weather and refreshes it from NewsApiClient. The
 * companion readers decode cached JSON with Gson and stamp each WeatherInfo with the cached
 * timezone offset through setInfo. fetchCurrentWeather requests current weather for the located
 * city and returns it stamped with the response's timezone. fetchForecast first appends cached
 * entries to the caller's lists; on a successful detail response it rewrites the cache and
 * replaces the lists with at most 8 today and 5 next entries. Failures are printed or logged and
 * leave cached data in place.
 */
package app.weather

import android.text.TextUtils
import appcontext.AppContextHolder
import geo.CityLocationManager
import com.frame.mvvm.network.entity.BaseResponse
import com.tencent.mmkv.MMKV
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherCurrentRsp
import com.weather.network.rsp.weather.WeatherDetailRsp
import com.weather.network.rsp.weather.WeatherInfo
import kotlinx.coroutines.withContext
import app.dispatch.AppDispatchers
import app.kv.MmkvStore
import logging.AppLogger
import app.msg.JsonParser
import news.network.NewsApiClient

/**
 * 该类功能：天气数据仓库，读取本地缓存并从网络拉取天气
 *
 */
class WeatherRepository {

    companion object {

        val TAG = WeatherRepository::class.java.simpleName

        /**
         * Read and parse errors are printed and turn into null. runCatching also turns any throw
         * from setInfo into null.
         */
        fun getCachedCurrentWeather(): WeatherInfo? {
            return runCatching {
                var savedCacheCurrent = ""
                try {
                    val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    val cached = mmkv.decodeString("key_cache_weather_current")
                    if (cached != null) {
                        savedCacheCurrent = cached
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val weatherInfo = try {
                    JsonParser.getGson().fromJson(savedCacheCurrent, WeatherInfo::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                weatherInfo?.apply {
                    this.setInfo(getCachedTimezoneOffset())
                }
            }.getOrNull()
        }

        /**
         * MMKV's decodeInt returns 0 for a missing key, and an exception also yields 0, so callers
         * cannot tell a missing offset from a zero one.
         */
        fun getCachedTimezoneOffset(): Int {
            return try {
                val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                mmkv.decodeInt("key_weather_current_timezone_offset")
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }


        //加载保存在本地的天气
        fun loadCachedWeather(
            weatherToday: ArrayList<WeatherInfo?>,
            weatherNext: ArrayList<WeatherInfo?>
        ) {
            // Entries are read from keys with suffixes 0 up to the stored count minus 1; with a
            // count of 3, the keys key_cache_weather_today0 to key_cache_weather_today2 are read.
            // Empty strings are skipped. An exception stops the loop but keeps the entries already
            // parsed, because they are appended after the try.
            val weatherTodayList: ArrayList<WeatherInfo?> = arrayListOf()
            try {
                val savedIndex = MmkvStore.getInt("key_cache_weather_today_array_index", false)
                for (element in 0 until savedIndex) {
                    val weatherItem = MmkvStore.getString("key_cache_weather_today$element", false)
                    if (!TextUtils.isEmpty(weatherItem)) {
                        weatherTodayList.add(JsonParser.getGson().fromJson(weatherItem, TodayWeatherType().type))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            weatherToday.addAll(weatherTodayList)

            val weatherNextList: ArrayList<WeatherInfo?> = arrayListOf()
            try {
                // The next list uses the same layout under the key_cache_weather_next prefix. Its
                // entries are appended to the caller's list, not swapped in.
                val savedIndex = MmkvStore.getInt("key_cache_weather_next" + "_array_index", false)
                for (element in 0 until savedIndex) {
                    val weatherItem = MmkvStore.getString("key_cache_weather_next$element", false)
                    if (!TextUtils.isEmpty(weatherItem)) {
                        weatherNextList.add(
                            JsonParser.getGson().fromJson(
                                weatherItem,
                                NextWeatherType().type
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            weatherNext.addAll(weatherNextList)

            // The offset is applied to every element of both lists, including entries the caller
            // had added before this call.
            val offset = getCachedTimezoneOffset()
            weatherToday.forEach {
                it?.setInfo(offset)
            }
            weatherNext.forEach {
                it?.setInfo(offset)
            }

        }

    }

    /**
     * 实时获取当前城市的天气信息
     */
    suspend fun fetchCurrentWeather(): WeatherInfo? {
        // The request takes the city, then the second element of the coordinate pair, then the
        // first.
        val city = CityLocationManager.getCity()
        val pair = CityLocationManager.getCoordinates()
        val req = WeatherCurrentReq(
            city,
            pair.second,
            pair.first
        )
        AppContextHolder.ensureInitialized()
        // The call runs on the IO dispatcher, and runCatching captures any failure instead of
        // throwing it, so a network error ends in the Fail log and a null return.
        val result = withContext(AppDispatchers.io) {
            runCatching { NewsApiClient.api.currentWeather(req) }
        }
        val response = result.getOrNull() as BaseResponse<*>?
        val error = result.exceptionOrNull()
        // A response with null data, or with a null current field, logs "data is null" and returns
        // null.
        if (error == null && response != null) {
            val success = response.data as WeatherCurrentRsp?
            success?.let {
                val sub = it.current
                if (sub == null) {
                    AppLogger.debug("weatherPush getCurWeatherFromNet data is null", TAG)
                    return null
                }

                AppLogger.debug("weatherPush getCurWeatherFromNet Suc $it", TAG)
                val timezone = it.timezone
                try {
                    val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    // An exception while writing the timezone is printed and does not stop the
                    // result from being returned.
                    mmkv.p(timezone, "key_weather_current_timezone_offset")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The returned info is stamped with the same timezone that was just passed to the
                // store.
                sub.setInfo(it.timezone)
                return sub
            }
            AppLogger.debug("weatherPush getCurWeatherFromNet data is null", TAG)
            return null
        }
        AppLogger.debug("weatherPush getCurWeatherFromNet Fail $error", TAG)
        return null
    }

    /** Publishes a change of the weather screen's loading state on the app-wide event bus. */
    fun sendEvent(event: tf.WeatherStateEvent) {
        com.common.android.flowbus.ApplicationScopeViewModelProvider.a()
            .d(tf.WeatherStateEvent::class.java.name, event)
    }

    /**
     * Cached entries are appended first, so the caller's lists hold cached data even if the
     * request fails.
     */
    suspend fun fetchForecast(weatherToday: ArrayList<WeatherInfo?>, weatherNext: ArrayList<WeatherInfo?>) {
        loadCachedWeather(weatherToday, weatherNext)
        val city = CityLocationManager.getCity()
        val pair = CityLocationManager.getCoordinates()
        val req = WeatherDetailReq(
            city,
            pair.second,
            pair.first
        )
        AppContextHolder.ensureInitialized()
        val result = withContext(AppDispatchers.io) {
            runCatching { NewsApiClient.api.weatherDetail(req) }
        }
        val response = result.getOrNull() as BaseResponse<*>?
        val error = result.exceptionOrNull()
        if (error == null && response != null) {
            val success = response.data as WeatherDetailRsp?
            success?.let {
                val sub = it.detail
                if (sub == null) {
                    return
                }

                AppLogger.debug("getWeatherForcastFromNet Suc $sub", TAG)
                // The new offset is saved before getCachedCurrentWeather runs, so the previous
                // current weather is read with the new offset, and it is saved under
                // key_cache_weather_last after the new current weather is written.
                MmkvStore.putInt(sub.timezone, "key_weather_current_timezone_offset", false)
                val weatherCurrent = getCachedCurrentWeather()
                sub.current?.let { weatherInfo ->
                    MmkvStore.putObject(weatherInfo, "key_cache_weather_current", false)
                }
                weatherCurrent?.let { weatherInfo ->
                    MmkvStore.putObject(weatherInfo, "key_cache_weather_last", false)
                }

                val todayList = sub.todayList
                // An empty or null today list leaves the existing entries untouched.
                if (!todayList.isNullOrEmpty()) {
                    weatherToday.clear()
                    // At most 8 entries are kept: 12 items give 8, and 5 items give 5.
                    val needCnt = if (todayList.size >= 8) 8 else todayList.size
                    if (needCnt > 0) {
                        weatherToday.addAll(todayList.subList(0, needCnt))
                        MmkvStore.putList("key_cache_weather_today", weatherToday, false)
                    }
                }

                val nextList = sub.nextList
                // Unlike the today list, an empty but non-null next list still clears weatherNext
                // and writes nothing to the cache.
                if (nextList != null) {
                    weatherNext.clear()
                    // At most 5 next entries are kept: 7 items give 5.
                    val needCnt = if (nextList.size >= 5) 5 else nextList.size
                    if (needCnt > 0) {
                        weatherNext.addAll(nextList.subList(0, needCnt))
                        AppLogger.debug(
                            "getWeatherForcastFromNet Suc Local news weather nextList = $weatherNext",
                            TAG
                        )
                        MmkvStore.putList("key_cache_weather_next", weatherNext, false)
                    }
                }
                // Every entry is restamped with the new timezone, including cached entries kept
                // because the new today list was empty.
                weatherToday.forEach { info -> info?.setInfo(sub.timezone) }
                weatherNext.forEach { info -> info?.setInfo(sub.timezone) }
            }
            return
        }
        // On failure the lists keep only the cached entries appended at the start.
        AppLogger.error("getWeatherForcastFromNet Fail $error", TAG)
    }
}
