package com.weather.network.rsp.weather

import com.google.gson.annotations.SerializedName

data class WeatherDetailRsp(
    val detail: Detail?,
) {
    /**
     * The current weather, the coming hours of today and the next days; timezone is the
     * place's offset from UTC in seconds.
     */
    data class Detail(
        val timezone: Int,
        val current: WeatherInfo?,
        @SerializedName("today_list") val todayList: List<WeatherInfo?>?,
        @SerializedName("next_list") val nextList: List<WeatherInfo?>?,
    )
}
