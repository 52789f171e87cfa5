/*
 * Handles taps on a ScoreGuideSecondDialog by index: 0 passes the dialog to dismissListener and
 * then dismisses, 1 clears dismissListener and runs onAction before dismissing, and any other
 * index only dismisses.
 */
package app.dialog

import android.view.View
import com.fentevan.health.ui.dialog.ScoreGuideSecondDialog

class ScoreGuideSecondClickListener(private val dialog: ScoreGuideSecondDialog, private val index: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (index) {
            0 -> {
                dialog.dismissListener?.invoke(dialog)
                dialog.dismiss()
            }
            1 -> {
                dialog.dismissListener = null
                dialog.onAction?.invoke()
                dialog.dismiss()
            }

            else -> dialog.dismiss()
        }
    }
}
