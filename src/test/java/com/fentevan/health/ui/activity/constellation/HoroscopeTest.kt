package com.fentevan.health.ui.activity.constellation

import apiserver.ApiServer
import app.kv.MmkvStore
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 14: the stored sign's horoscope of the day is fetched from the API and shown. */
@RunWith(RobolectricTestRunner::class)
class HoroscopeTest {

    // The app's client reads the server's address once per run: point it at this test's server.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun storedSignsHoroscopeIsShown() {
        MmkvStore.putInt(3, "key_constellation_select_index", false)
        val activity = Robolectric.buildActivity(ConstellationHoroscopeActivity::class.java).setup().get()
        val binding = activity.getBinding()
        for (i in 0 until 50) {
            if (binding.tvHoroscopeContent.text.isNotEmpty()) break
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(100)
        }
        assertTrue(binding.tvHoroscopeContent.text.startsWith("Cancer: "))
        assertEquals("Local horoscope table", binding.tvHoroscopeSource.text.toString())
    }
}
