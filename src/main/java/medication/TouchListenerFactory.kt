package medication

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.fentevan.health.ui.activity.medication.TreatmentListActivity
import kotlin.math.abs

/**
 * Lets a tap on a treatment row's nested list open the row: the touch-down point is kept in the
 * adapter, and a touch-up within the tap slop runs [onTap]. Other touches go on to the list.
 */
class TouchListenerFactory(
    private val adapter: TreatmentListActivity.RvAdapter,
    private val onTap: () -> Unit
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                adapter.touchX = event.x.toInt()
                adapter.touchY = event.y.toInt()
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                if (abs(event.x - adapter.touchX) < slop && abs(event.y - adapter.touchY) < slop) {
                    onTap()
                    return true
                }
            }
        }
        return false
    }
}
