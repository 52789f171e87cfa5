package app.water

import com.fentevan.health.ui.activity.water.WaterActivity

/**
 * Runs when the water screen's drinking dialog closes (kind 0, the only one): the page reloads
 * the week and today's cups, as the home card reloads its count after the same dialog.
 */
class WaterDismissListener(private val activity: WaterActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.getViewModel().refreshWater()
    }
}
