package geo

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.kv.MmkvStore
import app.loading.AppScopes
import citylocator.CityLocator
import citylocator.EventPublishingLocationListener
import citylocator.NotifyPositionUpdateTask
import citylocator.ResolveCurrentLocationTask
import citylocator.WeatherCallback
import com.google.gson.reflect.TypeToken
import com.weather.model.City
import kotlinx.coroutines.launch
import logging.AppLogger as Logger

/**
 * The weather's city: the one the user picked, else the last one located. A city the user picked
 * is not replaced by a background location.
 */
object CityLocationManager {
    private const val KEY_CITY = "key_weather_city"
    private const val KEY_CITY_BY_USER = "key_weather_city_by_user"

    private fun currentCity(): City? =
        MmkvStore.getObject(KEY_CITY, object : TypeToken<City?>() {}, false) { null }
            ?: MmkvStore.getObject("key_gps_location_city", object : TypeToken<City?>() {}, false) { null }

    /** The city's name for the weather requests, null when none is known. */
    fun getCity(): String? = currentCity()?.cityNameAscii

    fun getCityName(): String = currentCity()?.cityName ?: ""

    /** (longitude, latitude) of the city, else of the last location. */
    fun getCoordinates(): Pair<Double, Double> = currentCity()?.let { Pair(it.lon, it.lat) }
        ?: Pair(MmkvStore.getDouble("key_gps_location_lon", false), MmkvStore.getDouble("key_gps_location_lat", false))

    fun saveCity(city: City, byUser: Boolean) {
        if (!byUser && MmkvStore.getBoolean(KEY_CITY_BY_USER)) return
        MmkvStore.putObject(city, KEY_CITY, false)
        MmkvStore.putBoolean(KEY_CITY_BY_USER, byUser, false)
    }

    /**
     * Locates the device (last known location, with the location permission) and resolves its
     * city; without a location the server's lookup answers. sendEvents stores and publishes the
     * result before listener hears it.
     */
    fun requestLocation(context: Context, sendEvents: Boolean, listener: WeatherCallback? = null) {
        val callback = EventPublishingLocationListener(sendEvents, listener)
        val locator = CityLocator()
        AppScopes.appScope.launch {
            val location = lastLocation(context)
            if (location != null) {
                ResolveCurrentLocationTask(location, locator, callback).run(this)
            } else {
                NotifyPositionUpdateTask(locator, callback).run()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun lastLocation(context: Context): Location? {
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
            != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    fun onLocationError(errorCode: Int, msg: String) {
        Logger.error("CityLocationManager location error code=$errorCode, msg=$msg", CityLocator.TAG)
    }
}
