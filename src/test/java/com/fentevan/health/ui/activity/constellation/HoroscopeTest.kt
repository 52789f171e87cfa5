package com.fentevan.health.ui.activity.constellation

import apiserver.ApiServer
import app.kv.MmkvStore
import com.fentevan.health.waitFor
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 14: the stored sign's horoscope of the day is fetched from the API and shown under its name. */
@RunWith(RobolectricTestRunner::class)
class HoroscopeTest {

    // The app's client reads the server's address once per run: point it at this test's server.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun storedSignsHoroscopeIsShown() {
        // The app numbers the signs 1 (Aries) to 12 (Pisces); the page names and reads the same one.
        for ((index, name) in listOf(1 to "Aries", 3 to "Gemini", 12 to "Pisces")) {
            MmkvStore.putInt(index, "key_constellation_select_index", false)
            val binding = Robolectric.buildActivity(ConstellationHoroscopeActivity::class.java).setup().get().getBinding()
            waitFor { binding.tvHoroscopeContent.text.startsWith("$name: ") } // its layout's placeholder text is not empty
            assertEquals(name, binding.tvHoroscopeName.text.toString())
            assertTrue(binding.tvHoroscopeContent.text.startsWith("$name: "))
            assertEquals("Local horoscope table", binding.tvHoroscopeSource.text.toString())
        }
    }
}
