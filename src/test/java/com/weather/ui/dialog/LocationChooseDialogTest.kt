package com.weather.ui.dialog

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import apiserver.ApiServer
import com.fentevan.health.waitFor
import com.weather.model.City
import com.weather.ui.WeatherDetailActivity
import geo.CityLocationManager
import news.network.NewsApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Weather's city choice: the location button locates the device; when the device's geocoder and
 * the server's lookup name different cities, the sheet offers both and the picked one becomes the
 * weather's city.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationChooseDialogTest.TexasGeocoder::class])
class LocationChooseDialogTest {

    /** The device's geocoder, which knows one place: Austin, Texas. */
    @Implements(Geocoder::class)
    class TexasGeocoder {
        @Implementation
        fun getFromLocation(lat: Double, lon: Double, max: Int): List<Address> =
            listOf(Address(Locale.ENGLISH).apply { countryName = "United States"; adminArea = "Texas"; locality = "Austin" })
    }

    private val server = ApiServer.start(0).also { NewsApiClient.configure(NewsApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun theSheetOffersBothLocatedCitiesAndThePickedOneIsShown() {
        CityLocationManager.saveCity(City("", "GB", 51.5074, -0.1278, "London", "England", "London", "England", ""), false)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val austin = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.27; longitude = -97.74 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, austin)
        val activity = Robolectric.buildActivity(WeatherDetailActivity::class.java).setup().get()
        waitFor { activity.weatherInfo != null }
        val londonWeather = activity.binding.tvCurTempType.text.toString()

        activity.binding.actionLocation.performClick()
        waitFor { activity.locationDialog?.binding != null }
        val sheet = activity.locationDialog!!.binding!!
        assertEquals("Austin, Texas", sheet.cityName1.text.toString())
        assertEquals("New York, New York", sheet.cityName2.text.toString())
        sheet.itemCity2.performClick()
        waitFor { activity.binding.tvCurTempType.text.toString() != londonWeather }
        assertEquals("New York", activity.binding.tvLocation.text.toString())
        assertNotEquals(londonWeather, activity.binding.tvCurTempType.text.toString())
    }
}
