/*
 * Loads the activity's medicine data when Health Connect permissions are granted; otherwise it
 * increments a stored per-activity denial counter.
 */
package com.fentevan.health.healthconnect.ui

import common.PreferenceCounter
import healthconnect.HealthConnectChecker

suspend fun checkForPermissions(activity: HealthConnectActivity) {
    if (HealthConnectChecker.hasPermissions()) {
        activity.getMedicine()
    } else {
        // A missing counter reads as 0, so the first denial stores 1 and each later denial adds
        // one to the saved value.
        PreferenceCounter.putInt(
            key = activity.permissionDeniedCountKey,
            value = (PreferenceCounter.getInt(key = activity.permissionDeniedCountKey, defaultValue = 0, true) + 1),
            apply = true
        )
    }
}
