package app.heartrate.callbacks2

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.fentevan.health.ui.activity.heartrate.HeartRateActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateGuidActivity
import com.fentevan.health.ui.base.BaseActivity

/**
 * Runs on the return from the system settings where the camera permission can be switched on.
 * With kind 0 activity is the measuring screen, which checks the permission again; with any
 * other kind the guide screen, which closes once the permission is held.
 */
internal class PermissionSettingsAction(
    private val activity: BaseActivity<*, *>,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> (activity as HeartRateActivity).checkCameraPermission()
            else -> {
                val granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
                if (granted) (activity as HeartRateGuidActivity).finish()
            }
        }
    }
}
