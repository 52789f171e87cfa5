/*
 * Resolves a device Location into cities. It stores the coordinates, reverse-geocodes them with
 * Android's Geocoder, and then asks the owner's remote API for a city. The two results are then
 * combined into one listener call, or into error -3 when both are missing.
 */
package citylocator

import android.location.Geocoder
import android.location.Location
import appcontext.AppContextHolder
import com.weather.model.City
import com.weather.network.req.LocationReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.kv.MmkvStore
import logging.AppLogger as Logger
import java.util.Locale

internal class ResolveCurrentLocationTask(
    private val location: Location,
    private val owner: CityLocator,
    private val listener: WeatherCallback?,
) {
    suspend fun run(scope: CoroutineScope) {
        // Stored before any lookup, so the coordinates persist even when both lookups fail.
        MmkvStore.putDouble("key_gps_location_lon", location.longitude)
        MmkvStore.putDouble("key_gps_location_lat", location.latitude)
        Logger.info(" latitude=${location.latitude}", CityLocator.TAG)
        var geocodedLocation: LocationReq? = null
        // The Geocoder call blocks, so it runs on Dispatchers.Default. It asks for at most one
        // English-language address and writes its result into the captured variable.
        val replyDeferred = scope.async(Dispatchers.Default) {
            try {
                val addresses = Geocoder(
                    AppContextHolder.context,
                    Locale.ENGLISH,
                ).getFromLocation(location.latitude, location.longitude, 1)
                if (addresses.isNullOrEmpty()) {
                    Logger.info("CityLocator Android Geocoder fail addresses.isNullOrEmpty", CityLocator.TAG)
                } else {
                    val address = addresses[0]
                    if (address != null) {
                        // If countryName or adminArea is null, the !! throws a
                        // NullPointerException. The catch below handles it, and geocodedLocation
                        // stays null.
                        geocodedLocation = LocationReq(
                            location.latitude,
                            location.longitude,
                            address.countryName!!,
                            address.adminArea!!,
                            address.locality ?: "",
                            address.subLocality ?: "",
                        )
                        Logger.info(
                            " location.latitude=${location.latitude}  location.longitude=${location.longitude}",
                            CityLocator.TAG,
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.error("CityLocator Android Geocoder err:$e", CityLocator.TAG)
            }
            geocodedLocation
        }
        // The geocoder result is awaited before the remote lookup starts, so the two lookups run
        // one after the other.
        val replyLocation = replyDeferred.await()
        val androidCityDeferred = scope.async(Dispatchers.Default) {
            owner.fetchCity()
        }
        val androidCity = androidCityDeferred.await()

        when {
            // Neither source produced anything, so the listener receives error -3.
            replyLocation == null && androidCity == null -> owner.notifyLocationError(
                listener,
                -3,
                "",
            )

            // A geocoded result takes precedence, and the remote city is used only as the second
            // argument.
            replyLocation != null -> {
                // An empty city name falls back to the admin name. For example, city "" and admin
                // "X" become city "X" and admin "X", which takes the second branch below.
                if (replyLocation.city_name_ascii.isNullOrEmpty()) {
                    replyLocation.city_name_ascii = replyLocation.admin_name_ascii ?: ""
                }
                when {
                    (replyLocation.city_name_ascii.isNullOrEmpty()) && replyLocation.admin_name_ascii.isNullOrEmpty() -> listener?.onLocationChanged(
                        replyLocation.city_name_ascii ?: "",
                        location.longitude,
                        location.latitude,
                    )

                    // After the fallback, an empty city name means the admin name is empty too. In
                    // that case the first branch reports only the coordinates.
                    replyLocation.city_name_ascii!!.isNotEmpty() && replyLocation.admin_name_ascii!!.isNotEmpty() -> {
                        // Latitude and longitude come from the reply, and !! throws if either is
                        // null.
                        val city = City(
                            "",
                            replyLocation.iso,
                            replyLocation.lat!!,
                            replyLocation.lon!!,
                            replyLocation.city_name_ascii ?: "",
                            replyLocation.admin_name_ascii ?: "",
                            replyLocation.city_name_ascii ?: "",
                            replyLocation.admin_name_ascii ?: "",
                            "",
                        )
                        // Passing the geocoded city together with the remote one lets the listener
                        // compare them. Without a remote city, the geocoded city is passed twice.
                        if (androidCity != null) {
                            listener?.onCitiesChanged(city, androidCity)
                        } else {
                            listener?.onCitiesChanged(city, city)
                        }
                    }
                }
            }

            // Reached only when geocoding failed but the remote lookup succeeded.
            androidCity != null -> {
                listener?.onCitiesChanged(androidCity, androidCity)
            }
        }
    }
}
