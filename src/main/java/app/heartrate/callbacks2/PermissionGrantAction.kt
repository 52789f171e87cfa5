package app.heartrate.callbacks2

import app.tracking.Analytics
import com.fentevan.health.ui.activity.heartrate.HeartRateActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateGuidActivity
import com.fentevan.health.ui.base.BaseActivity
import com.google.firebase.messaging.PermissionRequest
import kotlin.jvm.functions.Function0

/**
 * Kind 0 needs a HeartRateActivity and any other kind a HeartRateGuidActivity, or the cast in
 * invoke throws.
 */
internal class PermissionGrantAction(
    private val granted: Boolean,
    private val activity: BaseActivity<*, *>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                (activity as HeartRateActivity).apply {
                    Analytics.logEvent("HR_CameraPermissionGuid2_IGOTIT_Click", "From" to "Use")
                    // When granted is true, the flow goes through PermissionRequest.openAppSettings with a
                    // PermissionSettingsAction of the same kind. Otherwise the screen's own
                    // permission check runs instead.
                    if (granted) {
                        PermissionRequest.openAppSettings(this, PermissionSettingsAction(this, 0))
                    } else {
                        checkCameraPermission()
                    }
                }
            }

            else -> {
                (activity as HeartRateGuidActivity).apply {
                    Analytics.logEvent("HR_CameraPermissionGuid2_IGOTIT_Click", "From" to "Guid")
                    if (granted) {
                        PermissionRequest.openAppSettings(this, PermissionSettingsAction(this, 1))
                    } else {
                        // Without granted, the guide screen repeats the click on its know button
                        // and runs that button's listener, instead of calling a permission check
                        // directly.
                        binding.know.performClick()
                    }
                }
            }
        }
    }
}
