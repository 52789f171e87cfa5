/*
 * Click handler for the sleep welcome screen. Action 0 acts as back, and any other action moves on
 * once activity recognition is available. Below API 29 that permission needs no runtime grant, so
 * it proceeds at once, and it also proceeds if the permission is already granted. Otherwise it
 * shows a guide dialog whose two actions are SleepPermissionRequest instances that share one flag.
 */
package app.sleep

import android.os.Build
import android.view.View
import app.dialog.StepPermissionType as GuideType
import com.fentevan.health.ui.activity.sleep.SleepWelcomeActivity
import com.fentevan.health.ui.dialog.StepPermissionGuideDialog
import com.fentevan.health.R
import com.google.firebase.messaging.PermissionRequest
import kotlin.jvm.internal.Ref

class SleepWelcomeClickListener(private val activity: SleepWelcomeActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.onBackPressed()
            else -> if (Build.VERSION.SDK_INT < 29) {
                activity.navigateNext()
            } else if (PermissionRequest.isGranted(activity, "android.permission.ACTIVITY_RECOGNITION")) {
                activity.navigateNext()
            } else {
                // Set when the settings page is opened, read again when the guide dialog is closed
                val flag = Ref.BooleanRef()
                val dialog = StepPermissionGuideDialog(
                    SleepPermissionRequest(flag, activity, 0),
                    R.drawable.bg_radius14_6384fe,
                    SleepPermissionRequest(flag, activity, 1),
                    GuideType.SLEEP
                )
                val description = activity.resources.getString(R.string.blood_pressure_SleepPermission)
                dialog.message = description
                dialog.showSafely(activity.supportFragmentManager)
            }
        }
    }
}
