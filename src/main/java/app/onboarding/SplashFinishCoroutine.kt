/*
 * A coroutine body that waits one second, then enables general ad preloading for the splash
 * activity through AdHelper.
 */
package app.onboarding

import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import ads.helper.AdHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SplashFinishCoroutine(val activity: SplashSecondBaseActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(1000L)
        AdHelper.enableGeneralPreload(activity, null)
    }
}
