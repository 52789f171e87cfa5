package citylocator

import androidx.lifecycle.LifecycleCoroutineScope
import com.frame.mvvm.base.Ktx
import geo.CityLocationManager

internal class StartLocationUpdatesTask(private val scope: LifecycleCoroutineScope) {
    fun run() {
        // Results come back through ScopedLocationListener, which refreshes forecasts in this
        // scope.
        CityLocationManager.requestLocation(
            Ktx.getApp().applicationContext,
            false,
            ScopedLocationListener(scope),
        )
    }
}
