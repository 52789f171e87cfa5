/*
 * Looks up the device's city through a remote location API and reports lookup failures to an
 * optional callback. The task classes in this package call fetchCity and notifyLocationError on an
 * owner instance and then turn the result into listener calls.
 */
package citylocator

import appcontext.AppContextHolder
import com.weather.model.City
import app.http.HttpTask
import logging.AppLogger as Logger
import news.network.NewsApiClient as ApiClient

class CityLocator {
    val cache = HttpTask(0)

    companion object {
        val TAG = CityLocator::class.java.simpleName
    }

    /**
     * Returns null when the response, its data or its city is missing, or when any exception is
     * thrown. execute() blocks the calling thread until the response arrives.
     */
    suspend fun fetchCity(): City? {
        var city: City? = null
        try {
            AppContextHolder.ensureInitialized()
            val locationData = ApiClient.api.getLocation().execute().body()?.data?.city
            if (locationData != null) {
                // The ASCII city and admin names fill both name pairs, and the first, second and
                // last fields are left empty.
                city = City(
                    "",
                    "",
                    locationData.lat,
                    locationData.lon,
                    locationData.name_ascii,
                    locationData.admin_name_ascii,
                    locationData.name_ascii,
                    locationData.admin_name_ascii,
                    "",
                )
            }
        } catch (err: Exception) {
            // A failed lookup leaves the city unresolved.
        }
        return city
    }

    /**
     * Logs the error and then forwards the same code and message to the listener, if there is one.
     */
    fun notifyLocationError(listener: WeatherCallback?, errorCode: Int, msg: String) {
        Logger.error("CityLocator onGetCurrentLocationError code=$errorCode, msg=$msg", TAG)
        listener?.onError(errorCode, msg)
    }
}
