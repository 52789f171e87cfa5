/*
 * Resets a widget once its animation ends. In mode 0 it hides a MeasureAddView and clears its
 * animated flag, and in any other mode it stops a B1SpringButton from running. The layout passed
 * in must be the type the mode expects, or the cast throws.
 */
package bp.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fentevan.health.ui.view.MeasureAddView
import com.fentevan.health.ui.widget.B1SpringButton

class AnimatorEndListener(val layout: ConstraintLayout, val mode: Int): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animator, isReverse)
        if (mode == 0) {
            val view = layout as MeasureAddView
            view.setVisibility(View.GONE)
            view.animated = false
        } else {
            (layout as B1SpringButton).setRunning(false)
        }
    }

    /**
     * Does the same reset as the two-argument overload.
     */
    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        if (mode == 0) {
            val view = layout as MeasureAddView
            view.setVisibility(View.GONE)
            view.animated = false
        } else {
            (layout as B1SpringButton).setRunning(false)
        }
    }
}
