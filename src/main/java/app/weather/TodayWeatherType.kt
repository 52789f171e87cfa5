package app.weather

import com.weather.network.rsp.weather.WeatherInfo
import com.google.gson.reflect.TypeToken

/**
 * 该类功能：今日天气缓存反序列化使用的类型令牌
 *
 */
class TodayWeatherType : TypeToken<WeatherInfo>()
