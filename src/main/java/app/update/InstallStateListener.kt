package app.update

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import logging.AppLogger.info as logPressureInfo

class InstallStateListener(
    val checker: UpdateChecker,
    val appUpdateManager: AppUpdateManager
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        logPressureInfo("checkUpdate gp InstallStateUpdatedListener state -> $state")
        // Acts only when state.a is 11 and not within 300 ms of the last accepted call; it hands
        // installListener to unregisterListener under the manager's lock, then installs.
        if (state.installStatus() == 11 && !checker.isTooFrequent()) {
            checker.installListener?.let {
                val manager = appUpdateManager
                synchronized(manager) {
                    manager.unregisterListener(it)
                }
            }
            checker.downLoadedInstall()
        }
    }
}
