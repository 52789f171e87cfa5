package com.weather.ui

import android.view.View
import android.widget.LinearLayout
import apiserver.ApiServer
import com.fentevan.health.waitFor
import com.weather.R
import com.weather.network.rsp.weather.WeatherInfo
import news.network.NewsApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.math.roundToInt

/**
 * Job 20: the weather screen shows the current temperature and a forecast from the API, and the
 * °F/°C menu on the unit turns the temperature into the picked unit; a failed load keeps the
 * screen on its loading layer.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherDetailTest {

    // The app's client reads the server's address once per run: point it at this test's server.
    private var server = ApiServer.start(0).also { NewsApiClient.configure(NewsApiClient.machine) }

    @After
    fun stop() = server.stop()

    private fun open() = Robolectric.buildActivity(WeatherDetailActivity::class.java).setup().get().also {
        waitFor { it.viewModel.weatherLiveData.isInitialized && it.viewModel.forecastLiveData.isInitialized }
    }

    @Test
    fun currentWeatherAndForecastAreShownInThePickedUnit() {
        server.stop()
        val offline = open()
        assertFalse(offline.isFinishing)
        assertEquals(View.VISIBLE, offline.binding.layoutLoading.visibility)

        server = ApiServer.start(0).also { NewsApiClient.configure(NewsApiClient.machine) }
        val activity = open()
        val temp = (activity.viewModel.weatherLiveData.value as WeatherInfo).main!!.temp
        assertEquals(temp.roundToInt().toString(), activity.binding.tvCurTemp.text.toString())
        assertTrue((activity.viewModel.forecastLiveData.value as List<*>).isNotEmpty())

        activity.binding.tvCurTempUnit.performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        menu.findViewById<LinearLayout>(R.id.lly_body).getChildAt(1).performClick()
        assertEquals(((temp - 32) * 5 / 9).roundToInt().toString(), activity.binding.tvCurTemp.text.toString())
        assertEquals("℃", open().binding.tvCurTempUnit.text.toString())
    }
}
