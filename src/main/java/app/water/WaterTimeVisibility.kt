/*
 * Shows or hides the water-time row; unlike INVISIBLE, GONE also removes it from the layout.
 */
package app.water

import android.view.View
import com.fentevan.health.databinding.ActivitySetWaterBinding

class WaterTimeVisibility(
    private val binding: ActivitySetWaterBinding,
    private val visible: Boolean,
) {
    fun invoke() {
        binding.llWaterTime.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
