/*
 * A click handler for a bottom sheet, with the branch chosen by caseIndex and the clicked view
 * only cast. Case 0 hides the sheet.
 */
package app.story

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StoryBottomSheetLambda(
    val behavior: BottomSheetBehavior<View>,
    val caseIndex: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val p1 = p1 as View
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            else -> {
                val p1 = p1 as View
                // This toggles between collapsed and half-expanded. Any other state, such as
                // expanded or hidden, also goes to collapsed.
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                } else {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
        return Unit
    }
}
