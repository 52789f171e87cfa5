/*
 * Adapts one target to the DatabaseListener and MedicationCallback interfaces, with kind deciding
 * how target is cast; a target whose type does not match its kind throws ClassCastException.
 * onCreate fetches the device id through DeviceIdProvider, wrapping the callback in an
 * EventDispatcher. onReadOnlyChanged does nothing for kind 0. For kind 1 it calls target only when
 * initialized. For the splash activity it shows the content and then either asks for notification
 * permission or runs the next screen action.
 */
package ads.helper

import android.app.Application
import android.os.Build
import android.view.View
import ads.ids.DatabaseListener
import androidx.constraintlayout.helper.widget.ScreenActionRunnable
import androidx.room.BoundValueCallback
import app.agent.EventDispatcher
import app.connection.AppContext
import app.event.AdUtils
import app.kv.MmkvStore
import app.onboarding.SplashCallback
import app.chart.PermissionHelper
import app.medication.callbacks.MedicationCallback
import app.settings.AppPrefs
import com.ads.base.model.ShowType
import com.fentevan.health.ui.activity.SplashSecondBaseActivity
import device.DeviceIdProvider

// kind selects the target: 0 = application, 1 = callback function, otherwise the splash activity
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : DatabaseListener, MedicationCallback  {

    override fun onCreate(callback: BoundValueCallback) = when (kind) {
        0 -> DeviceIdProvider.fetch(target as Application, EventDispatcher(callback, 0))
        // For kind 1, target is a function, not a context, so the Application from AppContext is
        // passed instead.
        1 -> DeviceIdProvider.fetch(AppContext.getApp(), EventDispatcher(callback, 0))
        else -> DeviceIdProvider.fetch(target as SplashSecondBaseActivity, EventDispatcher(callback, 0))
    }

    override fun onReadOnlyChanged(initialized: Boolean) = when (kind) {
        0 -> Unit
        1 -> if (initialized) (target as () -> Unit)() else Unit
        else -> {
            val activity = target as SplashSecondBaseActivity
            with(activity.getBinding()) {
                splashContent.visibility = View.VISIBLE
            }
            AdUtils.logDebug("Ad init $initialized", activity.logTag)
            val action = ScreenActionRunnable(activity, 21)
            // The permission flow applies only when the permission is missing and the new-user
            // guide notification flag is set; in every other case the action runs at once.
            if (!PermissionHelper.hasPermission(activity)
                && AppPrefs.enterNewUserGuideNotify
            ) {
                AdHelper.enableGeneralPreload(activity, ShowType.Mix)
                // The permission request happens only on API 33 or later, and only when the
                // never-ask flag is unset; otherwise SplashCallback is skipped and the action runs
                // directly.
                if (Build.VERSION.SDK_INT >= 33 && !MmkvStore.getBoolean("goToNotificationSetting_never", false)) {
                    PermissionHelper.requestPermission(activity,SplashCallback(action,activity))
                } else {
                    action.run()
                }
            } else {
                action.run()
            }
            Unit
        }
    }
}
