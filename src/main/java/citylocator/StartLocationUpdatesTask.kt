/*
 * Acts as a suspend block that takes a CoroutineScope, so it can be handed to a coroutine
 * launcher. Running it asks CityLocationManager for a location, and ScopedLocationListener
 * receives the results.
 */
package citylocator

import androidx.lifecycle.LifecycleCoroutineScope
import com.frame.mvvm.base.Ktx
import geo.CityLocationManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class StartLocationUpdatesTask(private val scope: LifecycleCoroutineScope) : suspend (CoroutineScope) -> Unit {

    /** The form MainTopView launches as a coroutine block; the completion is not used. */
    constructor(scope: LifecycleCoroutineScope, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(scope)

    /**
     * The scope argument is ignored, and the listener uses the lifecycle scope given at
     * construction.
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    fun run() {
        // run does not suspend; it only issues the request, and the results arrive later through
        // the listener.
        CityLocationManager.requestLocation(
            Ktx.getApp().applicationContext,
            false,
            ScopedLocationListener(scope),
        )
    }
}
