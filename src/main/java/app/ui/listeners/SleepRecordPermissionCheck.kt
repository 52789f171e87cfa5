/*
 * Runs one of two permission steps for a SleepRecordView, chosen by the index: step 0 asks for
 * activity recognition access, and step 1 goes on to the sleep window check. Both steps share the
 * permissionGranted BooleanRef, so they must be given the same Ref, and step 0 must run before
 * step 1 can act.
 */
package app.ui.listeners

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import app.settings.AppPrefs
import app.sleep.OpenFrom
import app.prilemex.PermissionCallback
import com.fentevan.health.ui.fragment.home.view.SleepRecordView
import com.google.firebase.messaging.PermissionRequest
import kotlin.jvm.internal.Ref
import app.chart.PermissionHelper

/** Requests the activity recognition permission for a [SleepRecordView] and continues afterwards. */
class SleepRecordPermissionCheck(val permissionGranted : Ref.BooleanRef, val view : SleepRecordView, val openFrom : OpenFrom, val CURRENT_PLAY_LIST_index : Int) : () -> Unit {

    companion object {
        const val REQUEST_PERMISSION_ACTIVITY_RECOGNITION_INDEX : Int = 0
        const val POST_PERMISSION_INDEX : Int = 1
    }

    override fun invoke() {
        when (CURRENT_PLAY_LIST_index) {
            REQUEST_PERMISSION_ACTIVITY_RECOGNITION_INDEX -> {
                // When this preference is true, the flag is set before the settings screen opens,
                // whatever the user then chooses there.
                if (AppPrefs.isNeverDeniedStepPermission) {
                    permissionGranted.element = true
                    val mContext = view.context
                    val permissions =
                        PermissionHelper.asArrayList(arrayOf("android.permission.ACTIVITY_RECOGNITION"))
                    // ContextWrapper layers are unwrapped until an Activity is found, so a wrapped
                    // view context can still start the screen for a result with request code 1025.
                    val activity = generateSequence(mContext) { (it as? ContextWrapper)?.baseContext }
                        .filterIsInstance<Activity>().firstOrNull()
                    if (activity != null) {
                        activity.startActivityForResult(PermissionHelper.getSettingsIntent(activity, permissions), 1025)
                    } else {
                        val intent = PermissionHelper.getSettingsIntent(mContext, permissions)
                        // Starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK, and startActivity delivers no result on this
                        // path.
                        if (mContext !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(intent)
                    }
                } else {
                    // Otherwise the request is built through PermissionRequest, with a PermissionCallback passed
                    // to l.
                    val request = PermissionRequest(view.context)
                    request.add("android.permission.ACTIVITY_RECOGNITION")
                    request.launch(PermissionCallback(view, openFrom, 1))
                }
            }
            else -> {
                // Any index other than 0 lands here, and a false flag leaves the view untouched.
                if (permissionGranted.element) {
                    view.checkSleepWindow(openFrom)
                }
            }
        }
    }

}
