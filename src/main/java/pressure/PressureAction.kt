package pressure

import com.fentevan.health.ui.activity.pressure.AddPressureActivity

/**
 * The add-pressure screen's leave actions: 0 confirms leaving with unsaved changes, 2 goes back
 * after the back placement; 1, the click that opens the time picker, needs nothing more.
 */
class PressureAction(private val activity: AddPressureActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {}
            else -> activity.finish()
        }
    }
}
