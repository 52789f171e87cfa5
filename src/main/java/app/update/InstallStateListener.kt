package app.update

import com.google.android.play.core.install.zza
import logging.Logger2.info as logPressureInfo

class InstallStateListener(
    val checker: UpdateChecker,
    val appUpdateManager: a8.b
) : c8.b {
    override fun a(state: zza) {
        logPressureInfo("checkUpdate gp InstallStateUpdatedListener state -> $state")
        // Acts only when state.a is 11 and not within 300 ms of the last accepted call; it hands
        // installListener to manager.b.c under the manager's lock, then installs.
        if (state.a == 11 && !checker.isTooFrequent()) {
            checker.installListener?.let {
                val manager = appUpdateManager as a8.e
                synchronized(manager) {
                    manager.b.c(it)
                }
            }
            checker.downLoadedInstall()
        }
    }
}
