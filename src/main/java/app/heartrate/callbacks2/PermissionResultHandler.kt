/*
 * Receives the outcome of a camera permission request for the heart-rate screen (kind 0) or the
 * guide screen (any other kind). granted records whether the permission was held before the
 * request, and the allow and reject click events are logged only when it was not. On allow, the
 * heart-rate screen checks whether to launch its measuring task, while the guide screen records a
 * GUID trace and closes. On reject, both show a CameraPermissionsDialog whose first action is a
 * PermissionGrantAction of the same kind. Every path ends by calling
 * PermissionReporter.onPermissionHandled.
 */
package app.heartrate.callbacks2

import app.tracking.Analytics
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.permission.PermissionReporter
import com.fentevan.health.ui.activity.heartrate.HeartRateActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateGuidActivity
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.dialog.CameraPermissionsDialog
import permissions.PermissionCallback
import trace.TagTraceRecorder
import app.heartrate.callbacks2.TrackerType as AckResultCallback

/**
 * Kind 0 needs a HeartRateActivity and any other kind a HeartRateGuidActivity, or the casts throw.
 */
internal class PermissionResultHandler(
    private val granted: Boolean,
    private val activity: BaseActivity<*, *>,
    private val kind: Int,
) : PermissionCallback {

    override fun onAllow(permission: Boolean) {
        when (kind) {
            0 -> {
                if (granted.not()) {
                    Analytics.logEvent("HR_CameraPermissionGuid_Allow_Click", "From" to "Use")
                }

                (activity as HeartRateActivity).apply {
                    checkLaunchHrTask()
                }

                // This runs after the screen's own handling, on both allow paths.
                PermissionReporter.onPermissionHandled()
            }

            else -> {
                if (granted.not()) {
                    Analytics.logEvent("HR_CameraPermissionGuid_Allow_Click", "From" to "Guid")
                }

                (activity as HeartRateGuidActivity).apply {
                    // AckResultCallback is an import alias of TrackerType, so this records
                    // TrackerType.GUID before the guide closes.
                    TagTraceRecorder.record(this, AckResultCallback.GUID)
                    finish()
                }

                PermissionReporter.onPermissionHandled()
            }
        }
    }

    override fun onReject(permission: Boolean) {
        when (kind) {
            0 -> {
                if (granted.not()) {
                    Analytics.logEvent("HR_CameraPermissionGuid_Reject_Click", "From" to "Use")
                }

                (activity as HeartRateActivity).apply {
                    // The permission flag from this callback goes to PermissionGrantAction, not
                    // the handler's granted. Whether the action opens the settings therefore
                    // depends on what the request reported.
                    val action = PermissionGrantAction(permission, this, 0)
                    // The second dialog action differs by screen. On the guide screen it is
                    // GuidClickHandler kind 1, which only finishes the activity; here the screen
                    // closes when the dialog goes without the camera permission.
                    val action1 = { _: CameraPermissionsDialog ->
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) finish()
                    }
                    CameraPermissionsDialog(action, action1).showSafely(supportFragmentManager)
                }

                // This event is logged on every reject, unlike the reject click event above, which
                // depends on granted.
                Analytics.logEvent("HR_CameraPermissionGuid2_Show", "From" to "Use")
                PermissionReporter.onPermissionHandled()
            }

            else -> {
                if (granted.not()) {
                    Analytics.logEvent("HR_CameraPermissionGuid_Reject_Click", "From" to "Guid")
                }

                (activity as HeartRateGuidActivity).apply {
                    val action = PermissionGrantAction(permission, this, 1)
                    val action1 = GuidClickHandler(this, 1)
                    CameraPermissionsDialog(action, action1).showSafely(supportFragmentManager)
                }

                Analytics.logEvent("HR_CameraPermissionGuid2_Show", "From" to "Guid")
                PermissionReporter.onPermissionHandled()
            }
        }
    }
}
