/*
 * A no-argument callback with two roles chosen by selector, and instances can share one
 * Ref.BooleanRef. With 0 it asks for the activity-recognition permission. With any other value it
 * starts the alarm flow only when that flag is set.
 */
package app.sleep

import android.Manifest
import push.ConversionCallbackAdapter
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import kotlin.jvm.internal.Ref
import app.chart.PermissionHelper
import app.settings.AppPrefs

class SleepHomeActionCallback(
    private val granted: Ref.BooleanRef,
    private val activity: SleepHomeActivity,
    private val selector: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (selector) {
            0 -> {
                // This branch marks the flag and opens the settings screen for result with code
                // 1025. Otherwise a PermissionRequest is launched, with a
                // ConversionCallbackAdapter of selector 2 as its callback.
                if (AppPrefs.isNeverDeniedStepPermission) {
                    granted.element = true
                    activity.startActivityForResult(
                        PermissionHelper.getSettingsIntent(
                            activity,
                            PermissionHelper.asArrayList(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION))
                        ), 1025
                    )
                } else {
                    val request = com.google.firebase.messaging.PermissionRequest(activity)
                    request.add(Manifest.permission.ACTIVITY_RECOGNITION)
                    request.launch(ConversionCallbackAdapter(activity, 2))
                }
            }
            else -> {
                // Within this class the flag is set only on the settings branch above.
                if (granted.element) {
                    activity.checkAlarmAndStart()
                }
            }
        }
    }
}
