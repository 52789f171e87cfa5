/*
 * Runs one remote city lookup through the owner. A null result becomes error code -1 with an empty
 * message. A found city is passed as both arguments of onCitiesChanged, and with no listener
 * nothing is reported.
 */
package citylocator

import logging.AppLogger as Logger

internal class NotifyPositionUpdateTask(
    private val owner: CityLocator,
    private val listener: WeatherCallback?,
) {
    suspend fun run() {
        val fetchedCity = owner.fetchCity()
        when {
            fetchedCity == null -> {
                Logger.info("CityLocator startPositionUpdates >> CODE_ERROR_PERMISSION_NOT_GRANTED", CityLocator.TAG)
                owner.notifyLocationError(listener, -1, "")
            }

            listener != null -> listener.onCitiesChanged(fetchedCity, fetchedCity)
        }
    }
}
