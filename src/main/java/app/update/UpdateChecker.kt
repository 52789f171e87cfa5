/*
 * Runs one update check for a host activity, following the server's update method: method 1 asks
 * Google Play's in-app update API, method 2 opens the app's own update screen, and any other value
 * reports false. For Play, checkUpdate creates a fresh AppUpdateManager, requests update info and
 * attaches complete, failure and success listeners that share one BooleanRef flag; the success
 * listener sets it, and the complete listener waits 500 ms and falls back to showUpdateDialog if
 * it is still false. An install-state listener is created once, registered on each new manager,
 * and calls downLoadedInstall after a finished download, throttled by isTooFrequent. The optional
 * callback receives false when the check is skipped, finds nothing or completes an install.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.fentevan.health.model.CheckVersionInfo
import com.fentevan.health.ui.activity.VersionUpdateActivity
import kotlin.jvm.internal.Ref
import listeners.UpdateFailureListener
import logging.AppLogger.info as logInfo
import logging.AppLogger.info as logPressureInfo
import app.upgrade.UpgradeManager
import update.UpdateInfo as BillingQueries

class UpdateChecker(
    val mActivity: AppCompatActivity,
    val mVersionInfo: CheckVersionInfo,
    val mFrom: String,
    val callback: ((Boolean) -> Unit)?
) {

    val ignoreStore = UpgradeManager()
    /**
     * Time of the last call that isTooFrequent accepted; it stays 0 until then, so the first call
     * always passes.
     */
    var lastCheckTime: Long = 0L
    /**
     * Manager of the latest Play check; downLoadedInstall calls completeUpdate on it, and the next
     * check unregisters installListener from it before replacing it.
     */
    var installInfo: AppUpdateManager? = null
    var installListener: InstallStateListener? = null
    /**
     * Holds the task of the latest update-info request and is replaced on each Play check; it
     * starts null because installInfo is still null when this property initializes.
     */
    private var lastInfoTask = installInfo?.appUpdateInfo


    fun downLoadedInstall() {
        logInfo("checkUpdate gp downLoadedInstall ", "PressureLog")
        val manager = installInfo
        if (manager != null) {
            // completeUpdate asks Play to install the update that has already been downloaded;
            // with no manager only the callback runs.
            manager.completeUpdate()
        }
        callback?.invoke(false)
    }

    /**
     * MainActivity hands on every activity result here. Play's update flow reports through its
     * own task, so the result is only logged.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        logInfo("checkUpdate onActivityResult requestCode=$requestCode resultCode=$resultCode", "PressureLog")
    }

    fun isTooFrequent(): Boolean {
        val cur = System.currentTimeMillis()
        val delta = cur - lastCheckTime

        // Example: lastCheckTime 10_000 and now 10_150 give delta 150, so the call is rejected and
        // lastCheckTime stays 10_000; at 10_300 delta is 300, so the call passes and resets the
        // time. A delta of 0, or a negative one after the clock is set back, also passes.
        val isTooFrequent = (delta in 1 until 300)
        if (isTooFrequent) return true

        lastCheckTime = cur
        return false
    }

    fun showUpdateDialog(ignoredVersions: List<String>) {
        // The dialog is skipped only when the update is optional, the check came from "Home" and
        // the version code is in the ignored list; a forced update or any other caller goes to the
        // dialog branch.
        if (mVersionInfo.isNotForce
            && mFrom == "Home"
            && ignoredVersions.contains(mVersionInfo.versionCode.toString())
        ) {
            logInfo("checkUpdate dialog not show", "PressureLog")
            callback?.invoke(false)
        } else {
            logInfo("checkUpdate dialog show", "PressureLog")
            // 弹窗升级
            if (!mActivity.isDestroyed) {
                // The checker reaches the dialog activity through the static versionStore field,
                // which is set before startActivity is called.
                VersionUpdateActivity.versionStore = BillingQueries(this)
                mActivity.startActivity(Intent(mActivity, VersionUpdateActivity::class.java))
            }
        }
    }

    fun checkUpdate() {
        logPressureInfo("checkUpdate from=$mFrom , $mVersionInfo")
        // Built once per check and passed to the listeners, so they all use the same snapshot of
        // ignored versions.
        val ignoredVersions = ArrayList(UpgradeManager.getIgnoredVersions().map { it as String })
        when (mVersionInfo.updateMethod) {
            1 -> {
                logInfo("checkUpdate 1 -> chekUpdateInApp", "PressureLog")
                if (mVersionInfo.isNotForce
                    && mFrom == "Home"
                    && UpgradeManager.isVersionIgnored(mVersionInfo.versionCode.toString())
                ) {
                    logPressureInfo("checkUpdate gp 已忽略当前版本 ${mVersionInfo.versionCode}")
                    callback?.invoke(false)
                    return
                }

                logInfo("checkUpdate gp start", "PressureLog")
                // A value of 1 stays 1, and any other value, such as 0 or 2, becomes 0.
                val forceUpdate = if (mVersionInfo.forceUpdate == 1) 1 else 0
                // Returns early when the previous info task succeeded for the same version code
                // and isCanceled reports false.
                if (lastInfoTask
                        ?.let { it.isSuccessful && it.result?.availableVersionCode() == mVersionInfo.versionCode } == true
                ) {
                    if (lastInfoTask?.isCanceled == false) {
                        // 上次请求的任务还没有结束，不要快速连续请求
                        return
                    }
                }
                if (lastInfoTask
                        ?.let { it.isSuccessful && it.result?.availableVersionCode() == mVersionInfo.versionCode } == true
                ) {
                    if (lastInfoTask?.isCanceled == false) {
                        // 上次请求的任务还没有结束，不要快速连续请求
                        return
                    }
                }

                // 1. 初始化 AppUpdateManager
                val context: Context = mActivity
                val manager: AppUpdateManager? = AppUpdateManagerFactory.create(context)
                // Removes the existing install listener from the previous manager before
                // installInfo moves to the new one; otherwise the old manager would keep
                // delivering install states to it.
                installListener?.let { installInfo?.unregisterListener(it) }
                installInfo = manager

                if (manager != null) {
                    // 添加判断是否在回调判断
                    var hasCallBack = Ref.BooleanRef()
                    hasCallBack.element = false
                    val appUpdateManager = manager
                    // 2. 检查更新
                    val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                    // Kept so that the early-return guard on the next call can inspect this
                    // request.
                    lastInfoTask = appUpdateInfoTask

                    appUpdateInfoTask.addOnCompleteListener(
                        UpdateCompleteListener(
                            hasCallBackRef = hasCallBack,
                            checker = this,
                            ignoredVersions = ignoredVersions
                        )
                    )

                    appUpdateInfoTask.addOnFailureListener(
                        UpdateFailureListener(
                            this,
                            hasCallBack,
                            6,
                            ignoredVersions
                        )
                    )

                    // The kind 0 branch of CheckUpdateCallback handles success and also receives
                    // the reduced forceUpdate.
                    val successCallback = CheckUpdateCallback(
                        this,
                        hasCallBack,
                        manager,
                        forceUpdate
                    )
                    appUpdateInfoTask.addOnSuccessListener(
                        androidx.activity.result.TaskSuccessCallback(12, successCallback)
                    )

                    // 监听应用内更新的安装状态，监听只创建一次
                    if (installListener == null) {
                        // Created once per checker, so the same instance moves from manager to
                        // manager together with the unregister step above.
                        installListener = InstallStateListener(this, manager)
                    }
                    installListener?.let {
                        appUpdateManager.registerListener(it)
                    }
                }
            }
            2 -> {
                logInfo("checkUpdate 2 -> showUpdateDialog", "PressureLog")
                // Method 2 goes straight to the dialog, which applies its own ignored-version
                // check.
                showUpdateDialog(ignoredVersions)
            }
            else -> {
                logInfo("checkUpdate updateMethod unknown", "PressureLog")
                // An unknown method still ends the check, so the caller is not left waiting.
                callback?.invoke(false)
            }
        }

    }
}
