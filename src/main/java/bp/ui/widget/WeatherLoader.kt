/*
 * Shows cached current weather on the main top view, switching to the main thread to do so; when
 * nothing is cached it does nothing and fetches nothing.
 */
package bp.ui.widget

import app.weather.WeatherRepository
import com.fentevan.health.ui.view.MainTopView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadWeatherInfo(view: MainTopView) {
    val cached = WeatherRepository.getCachedCurrentWeather()
    if (cached != null) {
        withContext(Dispatchers.Main) {
            view.updateWeatherInfo(cached)
        }
    }
}
