package app.weatherdetail

import com.weather.network.rsp.weather.WeatherInfo

/** One weather detail load: the current weather with the forecast and the alerts, or nothing. */
sealed class ResultWrapper {
    class Success(
        val weatherInfos: WeatherInfo?,
        val forecastInfos: List<WeatherInfo>,
        val alertInfos: List<WeatherInfo>?,
    ) : ResultWrapper()

    object Error : ResultWrapper()
}
