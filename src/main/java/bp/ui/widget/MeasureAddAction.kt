/*
 * Handles taps in the measure add menu. Modes 0 to 2 read the chosen MeasureType from the tapped
 * view's tag and pass it to the guide handler. Every mode rotates the add icon and animates the
 * menu out.
 */
package bp.ui.widget

import android.view.View
import app.torvimex.chat.MeasureType
import app.mainflow.GuideActionHandler
import com.fentevan.health.ui.view.MeasureAddView

class MeasureAddAction(
    val guide: GuideActionHandler,
    val measureAddView: MeasureAddView,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0, 1, 2 -> {
                // The argument must be a View whose tag is a MeasureType, or a cast throws.
                guide.onGuideTypeSelected((o as View).tag as MeasureType)
                guide.rotateAddIcon()
                measureAddView.animateOut()
            }
            else -> {
                guide.rotateAddIcon()
                measureAddView.animateOut()
            }
        }
    }
}
