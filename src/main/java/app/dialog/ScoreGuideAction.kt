/*
 * Click handler for views of the score-guide dialog, chosen by action. 0 runs the dismiss
 * listener, swallowing its exceptions, then dismisses the dialog. 1 to 4 set that score. Any other
 * value sets 5.
 */
package app.dialog

import android.view.View
import com.fentevan.health.ui.dialog.ScoreGuideDialog

class ScoreGuideAction(val dialog: ScoreGuideDialog, val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val defaultScore = ScoreGuideDialog.defaultScore
        when (action) {
            0 -> {
                try {
                    dialog.dismissListener?.invoke(dialog)
                } catch (_: Exception) {
                }
                dialog.dismiss()
            }
            1 -> dialog.setScore(1)
            2 -> dialog.setScore(2)
            3 -> dialog.setScore(3)
            4 -> dialog.setScore(4)
            else -> dialog.setScore(5)
        }
    }
}
