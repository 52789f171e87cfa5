/*
 * Shows the water-time row from any coroutine by switching to the main dispatcher, since view
 * visibility must be changed on the UI thread.
 */
package app.water

import com.fentevan.health.databinding.ActivitySetWaterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WaterTimeReveal(private val binding: ActivitySetWaterBinding) {
    suspend fun reveal() {
        withContext(Dispatchers.Main) {
            WaterTimeVisibility(this@WaterTimeReveal.binding, true).invoke()
        }
    }
}
