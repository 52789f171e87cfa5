/*
 * Declares a private suspend extension on NewsApi that forwards the request to weatherDetail.
 */
package app.core

import com.weather.network.req.weather.WeatherDetailReq
import news.network.NewsApi

    private suspend fun NewsApi.requestWeatherDetail(req: WeatherDetailReq) =
        weatherDetail(req)
