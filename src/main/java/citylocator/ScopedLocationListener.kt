/*
 * Maps each location callback onto CityLocatorState.locationState and then starts a forecast
 * refresh in the given lifecycle scope, so every outcome, including errors, ends in a refresh.
 */
package citylocator

import androidx.lifecycle.LifecycleCoroutineScope
import com.weather.model.City
import geo.CityLocationManager

internal class ScopedLocationListener(private val scope: LifecycleCoroutineScope) : WeatherCallback {
    override fun onLocationChanged(geoCoderCityName: String, longitude: Double, latitude: Double) {
        CityLocatorState.locationState = 2
        CityLocatorState.refreshComposableState(scope)
    }

    override fun onCitiesChanged(city1: City, city2: City) {
        CityLocatorState.locationState = 2

        // Uses City's equals. Identical arguments, such as a single city passed twice, set state 3
        // instead of 2.
        if (city1 == city2) {
            CityLocatorState.locationState = 3
        }

        // Only the first city is saved, with the flag false.
        CityLocationManager.saveCity(city1, false)

        CityLocatorState.refreshComposableState(scope)
    }

    override fun onError(errorCode: Int, msg: String) {
        CityLocatorState.locationState = 3
        CityLocatorState.refreshComposableState(scope)
    }

}
