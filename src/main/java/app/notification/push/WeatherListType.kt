/*
 * Gson type token for ArrayList<WeatherInfo>, used when parsing JSON weather lists.
 */
package app.notification.push

import com.google.gson.reflect.TypeToken
import com.weather.network.rsp.weather.WeatherInfo

class WeatherListType : TypeToken<ArrayList<WeatherInfo>>() {
}
