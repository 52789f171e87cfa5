package app.onboarding

import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import kotlinx.coroutines.delay

/** Wait 400ms, then continue the splash flow if the splash ad is still pending. */
suspend fun delayedSplashContinue(activity: SplashSecondBaseActivity) {
    // After the delay, continue only if adCompleted is still true.
    delay(400L)
    if (activity.adCompleted) {
        // Clearing the flag first means a later check here or a callback that also clears it
        // cannot launch the flow twice.
        activity.adCompleted = false
        activity.cancelAnimators()
        SplashSecondBaseActivity.launchSplashFlow(activity)
    }
}
