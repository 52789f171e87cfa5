/*
 * Starts each star animator on the main thread, 100 ms apart, and stops once the dialog is no
 * longer visible. After the star at index score - 1 has started, runCallback runs 600 ms later and
 * the loop ends; for score 3, three stars animate.
 */
package app.dialog

import coroutine.CoroutineLauncher
import com.fentevan.health.ui.dialog.ScoreGuideDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

suspend fun ScoreGuideDialog.scoreGuideReveal(
    score: Int,
    runCallback: Runnable?,
) {
    for ((index, item) in starAnimators.withIndex()) {
        CoroutineLauncher.runOn({
            item.start()
        }, Dispatchers.Main)

        if (isVisible.not()) return
        delay(100)
        if (index >= score -1) {
            // The callback only follows once the star for the score has been shown
            if (runCallback != null) {
                delay(600)
                CoroutineLauncher.runOn({
                    runCallback.run()
                }, Dispatchers.Main)
            }
            return
        }
    }

}
