package com.weather

import android.app.Application
import apiserver.ApiServer
import app.network.ApiClient
import app.network.RequestState
import com.tencent.mmkv.MMKV
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherDetailRsp
import com.weather.network.rsp.weather.WeatherInfo
import kotlinx.coroutines.runBlocking
import news.network.NewsApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Weather (job 20): the detail of a place through the app's client, shown in the unit the user
 * picked. PressureApp is not in the build yet, so the host runs a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherRequestTest {

    private lateinit var server: ApiServer
    private val client = ApiClient()

    @Before
    fun start() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        server = ApiServer.start(0)
        client.init(RuntimeEnvironment.getApplication(), server.url(), NewsApi::class.java, null)
    }

    @After
    fun stop() = server.stop()

    private fun detail(): WeatherDetailRsp.Detail = runBlocking {
        val outcome = client.requestData(RequestState()) { (it as NewsApi).weatherDetail(WeatherDetailReq("Lyon", 45.76, 4.84)) }
        assertNull(outcome.error)
        (outcome.value as WeatherDetailRsp).detail!!
    }

    @Test
    fun detailShowsTheTemperatureInThePickedUnit() {
        val main = detail().current!!.main!!
        WeatherInfo.changeUnit(WeatherInfo.UNIT_C)
        assertEquals(((main.temp - 32) * 5 / 9.0).roundToInt().toString(), main.getTempDes())
        WeatherInfo.changeUnit(WeatherInfo.UNIT_F)
        assertEquals(main.temp.roundToInt().toString(), main.getTempDes())
    }

    @Test
    fun celsiusTemperatureCarriesOneSign() {
        val current = detail().current!!
        WeatherInfo.changeUnit(WeatherInfo.UNIT_C)
        assertEquals(((current.main!!.temp - 32) * 5 / 9.0).roundToInt().toString() + "℃", current.getTempStr())
    }

    @Test
    fun weekdayAndDayCheckFollowTheCityClock() {
        // 2024-01-01 20:00 UTC, a Monday, is Tuesday 05:00 in a city nine hours ahead; 12:00 UTC
        // the same day is still Monday there.
        val today = WeatherInfo(null, null, null, null, dt = 1704139200).apply { setInfo(9 * 3600) }
        assertEquals("Tue", today.showWeekDay)
        assertTrue(today.isOneDayOffset(1704110400))
    }

    @Test
    fun unitFollowsTheCountryUntilPicked() {
        MMKV.defaultMMKV().remove(WeatherInfo.WEATHER_UNIT_TYPE_EDITED)
        val before = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            assertEquals(WeatherInfo.UNIT_F, WeatherInfo.getUnitType())
            Locale.setDefault(Locale.FRANCE)
            assertEquals(WeatherInfo.UNIT_C, WeatherInfo.getUnitType())
            WeatherInfo.changeUnit(WeatherInfo.UNIT_F)
            assertEquals(WeatherInfo.UNIT_F, WeatherInfo.getUnitType())
        } finally {
            Locale.setDefault(before)
        }
    }
}
