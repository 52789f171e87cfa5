package com.weather.ui

import apiserver.ApiServer
import com.weather.network.rsp.weather.WeatherInfo
import news.network.NewsApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 20: the weather screen shows the current temperature and a forecast from the API. */
@RunWith(RobolectricTestRunner::class)
class WeatherDetailTest {

    // The app's client reads the server's address once per run: point it at this test's server.
    private val server = ApiServer.start(0).also { NewsApiClient.configure(NewsApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun currentWeatherAndForecastAreShown() {
        val activity = Robolectric.buildActivity(WeatherDetailActivity::class.java).setup().get()
        val model = activity.viewModel
        for (i in 0 until 50) {
            if (model.weatherLiveData.value != null) break
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(100)
        }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val current = model.weatherLiveData.value as WeatherInfo
        assertEquals(current.main!!.getTempDes(), activity.binding.tvCurTemp.text.toString())
        assertTrue((model.forecastLiveData.value as List<*>).isNotEmpty())
    }
}
