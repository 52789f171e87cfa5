/*
 * Handles two callbacks from the heart-rate guide screen, chosen by kind. Kind 0 handles the
 * guide's click. When the intent extra "key_is_request_per" is false, it shows an interstitial ad
 * and then navigates to MainActivity. Otherwise it asks for the camera permission and passes the
 * result to PermissionResultHandler kind 1. Any other kind receives a DialogFragment and finishes
 * the activity. PermissionResultHandler uses it as the close action of the camera permission
 * dialog.
 */
package app.heartrate.callbacks2

import app.tracking.Analytics
import ads.helper.AdHelper
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.fentevan.health.ui.activity.heartrate.HeartRateGuidActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.google.firebase.messaging.PermissionRequest
import navigation.NavigateCallback

internal class GuidClickHandler(
    private val activity: HeartRateGuidActivity,
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                arg as View

                // The extra defaults to true, so an intent without it takes the permission path.
                if (activity.intent.getBooleanExtra("key_is_request_per", true).not()) {
                    AdHelper.showInterstitialNow(
                        activity,
                        "HeartRate_Guide",
                        NavigateCallback(
                            activity,
                            Intent().apply {
                                setClass(activity, MainActivity::class.java)
                                // All extras of the guide's intent are copied, so MainActivity
                                // receives the same arguments.
                                putExtras(activity.intent)
                            },
                            3,
                        )
                    )
                } else {
                    // The permission state is read before the request, so the show event fires
                    // only when the permission was not yet held. The same flag reaches the result
                    // handler, which uses it to skip its allow and reject events.
                    val granted =
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
                                PackageManager.PERMISSION_GRANTED
                    if (granted.not()) {
                        Analytics.logEvent("HR_CameraPermissionGuid_Show", "From" to "Guid")
                    }

                    val request = PermissionRequest(activity)
                    request.add(Manifest.permission.CAMERA)
                    request.launch(PermissionResultHandler(granted, activity, 1))
                }
            }

            else -> {
                // The dialog argument is only cast and is not used further.
                arg as DialogFragment
                activity.finish()
            }
        }
    }
}
