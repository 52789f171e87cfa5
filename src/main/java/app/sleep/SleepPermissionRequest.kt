/*
 * Action given to the permission guide dialog. Action 0 requests activity recognition, and any
 * other action continues only if the settings page was opened. When the stored preference says to
 * go through settings, it sets the shared flag and opens the settings screen with request code
 * 1025. Otherwise it launches a runtime request. The two instances share one flag, so the second
 * sees what the first did.
 */
package app.sleep

import app.settings.AppPrefs
import com.fentevan.health.ui.activity.sleep.SleepWelcomeActivity
import com.google.firebase.messaging.PermissionRequest
import kotlin.jvm.internal.Ref
import app.chart.PermissionHelper
import push.ConversionCallbackAdapter

class SleepPermissionRequest(
    private val flag: Ref.BooleanRef,
    private val activity: SleepWelcomeActivity,
    private val action: Int
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> if (AppPrefs.requestViaSettings) {
                this.flag.element = true
                this.activity.startActivityForResult(
                    PermissionHelper.getSettingsIntent(
                        this.activity,
                        PermissionHelper.asArrayList(arrayOfNulls<String>(1).also {
                            it[0] = "android.permission.ACTIVITY_RECOGNITION"
                        } as Array<String>)
                    ), 1025
                )
            } else {
                val request = PermissionRequest(this.activity)
                request.add("android.permission.ACTIVITY_RECOGNITION")
                request.launch(ConversionCallbackAdapter(this.activity, 3))
            }

            else -> if (this.flag.element) {
                this.activity.navigateNext()
            }
        }
    }
}
