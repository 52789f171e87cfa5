/*
 * Declares a private suspend extension on NewsApi that forwards the request to currentWeather.
 */
package app.core

import com.weather.network.req.weather.WeatherCurrentReq
import news.network.NewsApi

    private suspend fun NewsApi.requestCurrentWeather(req: WeatherCurrentReq) =
        currentWeather(req)
