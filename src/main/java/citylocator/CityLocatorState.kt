/*
 * Holds a process-wide location state number and a lazily created WeatherRepository.
 * refreshComposableState fetches a forecast on a background dispatcher and then posts a
 * ForecastRefreshEvent on the application-scoped bus.
 */
package citylocator

import androidx.lifecycle.LifecycleCoroutineScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import forecast.ForecastRefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.weather.WeatherRepository

internal object CityLocatorState {
    /**
     * Starts at 0. ScopedLocationListener sets it to 2 after a location or city result, and to 3
     * on error or when both cities are equal.
     */
    var locationState = 0
    val lazyHolder = lazy {
        WeatherRepository()
    }

    fun refreshComposableState(lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch(Dispatchers.Default) {
            lazyHolder.value.fetchForecast(arrayListOf(), arrayListOf())
            // Posted only after fetchForecast returns, so receivers of the event see the refreshed
            // data.
            ApplicationScopeViewModelProvider.a().d(ForecastRefreshEvent::class.java.name, ForecastRefreshEvent())
        }
    }
}
