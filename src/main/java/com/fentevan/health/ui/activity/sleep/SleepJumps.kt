package com.fentevan.health.ui.activity.sleep

import android.app.Activity
import app.chart.PermissionHelper
import app.sleep.OpenFrom
import com.google.firebase.messaging.PermissionRequest
import na.NotificationSettingListener

private const val ACTIVITY_RECOGNITION = "android.permission.ACTIVITY_RECOGNITION"

/**
 * Sleep recording runs from the sleep home screen, opened with the given source; a screen the sleep
 * home opened for its result (the tip) returns OK to it, and recording starts there.
 */
fun Activity.jumpSleepRecording(from: OpenFrom) {
    if (callingActivity?.className == SleepHomeActivity::class.java.name) {
        setResult(Activity.RESULT_OK)
        finish()
    } else SleepHomeActivity.start(this, from)
}

/** With Play services, the system's permission prompt asks; once granted, recording opens. */
fun Activity.jumpSleepPermissionGoogle(from: OpenFrom) {
    PermissionRequest(this).add(ACTIVITY_RECOGNITION).launch(object : NotificationSettingListener {
        override fun onNotificationSettingResult(enabled: Boolean) {}

        override fun onNotificationSettingChanged(enabled: Boolean) {
            if (enabled) jumpSleepRecording(from)
        }
    })
}

/** Without Play services, the permission is granted on the app's page in the system settings. */
fun Activity.jumpSleepPermissionSystem(from: OpenFrom) {
    startActivity(PermissionHelper.getSettingsIntent(this, listOf(ACTIVITY_RECOGNITION)))
}
