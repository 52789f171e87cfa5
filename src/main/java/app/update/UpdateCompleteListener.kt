/*
 * Runs when the update-info task finishes with any outcome and, while the activity is alive,
 * starts delayedUpdateCheck in the activity's lifecycleScope.
 */
package app.update

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.AppLogger.info as logPressureInfo

class UpdateCompleteListener(
    val hasCallBackRef: Ref.BooleanRef,
    val checker: UpdateChecker,
    val ignoredVersions: ArrayList<String>
) : OnCompleteListener<AppUpdateInfo> {
    override fun onComplete(it: Task<AppUpdateInfo>) {
        logPressureInfo("checkUpdate gp addOnCompleteListener hasCallBack=${hasCallBackRef.element}")

        if (!checker.mActivity.isDestroyed) {
            // The 500 ms wait runs in a coroutine, so it does not block the listener thread, and
            // it is cancelled with the activity.
            checker.mActivity.lifecycleScope.launch {
                delayedUpdateCheck(hasCallBackRef, checker, ignoredVersions)
            }
        }
    }
}
