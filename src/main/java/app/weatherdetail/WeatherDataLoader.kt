package app.weatherdetail

import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailViewModel
import app.weather.WeatherRepository

class WeatherDataLoader(private val viewModel: WeatherDetailViewModel) {

    /**
     * The same lists, returned rather than posted: the next days' forecast and today's hours.
     * Error when neither the current weather nor a forecast could be had, from the server or the
     * cache.
     */
    suspend operator fun invoke(): ResultWrapper {
        val today = arrayListOf<WeatherInfo?>()
        val next = arrayListOf<WeatherInfo?>()
        viewModel.eventBus.fetchForecast(today, next)
        val current = viewModel.eventBus.fetchCurrentWeather() ?: WeatherRepository.getCachedCurrentWeather()
        if (current == null && next.isEmpty()) return ResultWrapper.Error
        return ResultWrapper.Success(current, next.filterNotNull(), today.filterNotNull().ifEmpty { null })
    }

    suspend fun load() {
        val alerts = arrayListOf<WeatherInfo?>()
        val forecasts = arrayListOf<WeatherInfo?>()
        var currentWeather: WeatherInfo? = null

        // Both lists are filled in place by this call.
        viewModel.eventBus.fetchForecast(alerts, forecasts)

        val cached = WeatherRepository.getCachedCurrentWeather()
        if (cached != null) {
            currentWeather = cached
            viewModel.weatherLiveData.postValue(cached)
        }

        if (alerts.isNotEmpty()) viewModel.forecastLiveData.postValue(alerts)
        if (forecasts.isNotEmpty()) {
            val weatherList = forecasts
            if (currentWeather != null) {
                // This adds to the forecasts list itself, so the posted list starts with the
                // cached current weather.
                weatherList.add(0, currentWeather)
            }
            viewModel.alertLiveData.postValue(weatherList)
        }
    }
}
