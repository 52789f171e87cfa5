package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions

// Hands the update to Play's own flow; forceUpdate 1 is AppUpdateType.IMMEDIATE, 0 FLEXIBLE
fun startUpdateFlow(manager: AppUpdateManager, info: AppUpdateInfo, checker: UpdateChecker, forceUpdate: Int) {
    manager.startUpdateFlow(info, checker.mActivity, AppUpdateOptions.defaultOptions(forceUpdate))
}
