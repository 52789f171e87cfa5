/*
 * Routes the splash screen once delayMillis has passed, choosing the next screen from network
 * state, notification permission and stored flags.
 */
package app.onboarding

import ads.helper.AdHelper
import android.content.Intent
import android.os.Build
import com.ads.base.model.ShowType
import com.fentevan.health.ui.activity.NotNetActivity
import com.fentevan.health.ui.activity.SplashActivity
import com.fentevan.health.ui.activity.SplashSecondActivity
import com.google.firebase.messaging.PermissionRequest
import kotlinx.coroutines.delay
import app.kv.MmkvStore
import network.isNetConnected
import app.chart.PermissionHelper
import push.ConversionCallbackAdapter
import app.settings.AppPrefs

suspend fun runSplashLaunch(splashActivity: SplashActivity) {
    delay(splashActivity.delayMillis)
    // When offline, NotNetActivity starts with the splash intent's extras and the splash finishes.
    // The return skips all permission handling.
    if (!isNetConnected()) {
        splashActivity.startActivity(Intent().apply {
            setClass(splashActivity, NotNetActivity::class.java)
            putExtras(splashActivity.intent)
        })
        splashActivity.finish()
        return
    }
    // Either a granted permission or a false enterNewUserGuideNotify flag leads straight to
    // SplashSecondActivity.
    if (PermissionHelper.hasNotificationPermission(splashActivity) || !AppPrefs.enterNewUserGuideNotify) {
        splashActivity.startActivity(Intent().apply {
            setClass(splashActivity, SplashSecondActivity::class.java)
            putExtras(splashActivity.intent)
        })
        splashActivity.finish()
    } else {
        AdHelper.enableGeneralPreload(splashActivity, ShowType.Mix)
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older devices, or a stored
        // never flag, go to jumpToNextActivity instead. In the request branch the splash is not
        // finished by this function.
        val showPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !MmkvStore.getBoolean(
            "goToNotificationSetting_never",
            false
        )
        if (showPermission) {
            val permissionRequest = PermissionRequest(splashActivity)
            permissionRequest.add("android.permission.POST_NOTIFICATIONS")
            permissionRequest.launch(ConversionCallbackAdapter(splashActivity, 1))
        } else {
            SplashActivity.jumpToNextActivity(splashActivity)
        }
    }
}
