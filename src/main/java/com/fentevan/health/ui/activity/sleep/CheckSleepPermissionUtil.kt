package com.fentevan.health.ui.activity.sleep

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object CheckSleepPermissionUtil {

    /**
     * PERMISSION when activity recognition is granted; otherwise GOOGLE when Google Play
     * services can ask for it, else SYSTEM.
     */
    fun check(context: Context): PermissionResult = when {
        ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") ==
            PackageManager.PERMISSION_GRANTED -> PermissionResult.PERMISSION
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
            ConnectionResult.SUCCESS -> PermissionResult.GOOGLE
        else -> PermissionResult.SYSTEM
    }
}
