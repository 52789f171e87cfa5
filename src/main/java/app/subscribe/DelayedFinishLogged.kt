/*
 * Dismisses the activity's loading dialog, waits 1.5 seconds, then finishes the activity; it has
 * to be called from a coroutine.
 */
package app.subscribe

import app.loading.LoadingDialogs
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity
import kotlinx.coroutines.delay

suspend fun delayedFinishLogged(
    activity: SubscribeActivity,
) {
    LoadingDialogs.dismissForActivity(activity)
    delay(1500L)
    activity.finish()
}
