/*
 * Wraps another WeatherCallback. Each callback first persists the GPS city under one key,
 * optionally reports to CityLocationManager or the event bus when sendEvents is true, and then
 * forwards the same arguments to the delegate, if there is one.
 */
package citylocator

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.weather.model.City
import tf.CityChangeEvent
import geo.CityLocationManager
import app.kv.MmkvStore

internal class EventPublishingLocationListener(
    private val sendEvents: Boolean,
    private val delegate: WeatherCallback?,
) : WeatherCallback {
    override fun onLocationChanged(geoCoderCityName: String, longitude: Double, latitude: Double) {
        // A coordinates-only result stores null, so a city saved by an earlier lookup does not
        // outlive this update.
        MmkvStore.putObject(null, "key_gps_location_city", false)
        if (sendEvents) {
            // A successful coordinate fix is reported through the error path with code 0 and an
            // empty message.
            CityLocationManager.onLocationError(0, "")
        }
        delegate?.onLocationChanged(geoCoderCityName, longitude, latitude)
    }

    override fun onCitiesChanged(city1: City, city2: City) {
        MmkvStore.putObject(city1, "key_gps_location_city", false)
        if (sendEvents) {
            val event = CityChangeEvent(city1, city2)
            // The event is keyed by the CityChangeEvent class name on the application-scoped bus.
            ApplicationScopeViewModelProvider.a().d(CityChangeEvent::class.java.name, event)
        }
        delegate?.onCitiesChanged(city1, city2)
    }

    override fun onError(errorCode: Int, msg: String) {
        if (sendEvents) {
            CityLocationManager.onLocationError(errorCode, msg)
        }
        delegate?.onError(errorCode, msg)
    }
}
