/*
 * Waits 400 ms, clears dismissListener, passes currentScore to onSelect while swallowing its
 * exceptions, then dismisses the dialog.
 */
package app.dialog

import com.fentevan.health.ui.dialog.ScoreGuideDialog
import kotlinx.coroutines.delay

suspend fun dismissScoreGuide(dialog: ScoreGuideDialog) {
    delay(400)
    dialog.dismissListener = null
    try {
        dialog.onSelect?.invoke(dialog.currentScore)
    } catch (_: Exception) {
    }
    dialog.dismiss()
}
