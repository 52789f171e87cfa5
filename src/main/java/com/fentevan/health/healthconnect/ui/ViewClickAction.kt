/*
 * A view click handler that requests Health Connect permissions only on Android O (API 26) or
 * newer, and does nothing on older devices.
 */
package com.fentevan.health.healthconnect.ui

import android.os.Build
import android.view.View
import healthconnect.HealthConnectChecker

fun requestPermissionsAction(it: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        HealthConnectChecker.requestPermissions()
    }
}
