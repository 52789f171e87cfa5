package app.dialog

import com.fentevan.health.ui.dialog.ScoreGuideThreeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Plays the star animations one after another; the runnable only runs once loopCount stars were shown.
internal suspend fun ScoreGuideThreeAnimCoroutine(dialog: ScoreGuideThreeDialog, loopCount: Int, runnable: Runnable?) {
    var index = 0
    for (animator in dialog.starAnimators) {
        val currentIndex = index++
        withContext(Dispatchers.Main) { animator.start() }
        // If the dialog is hidden after a star starts, the loop stops and the runnable never runs.
        if (!dialog.isVisible) return
        delay(200)
        // Stars start 200 ms apart; after star number loopCount the runnable waits a further 600
        // ms.
        if (currentIndex >= loopCount - 1) {
            if (runnable != null) {
                delay(600)
                withContext(Dispatchers.Main) { runnable.run() }
            }
            return
        }
    }
}
