/*
 * Requests the version response from UpgradeManager on the caller's dispatcher, then passes it to
 * versionCheckAction on Dispatchers.Main because that step touches the guide and the activity.
 */
package app.mainflow

import com.fentevan.health.model.CheckVersionInfo
import com.fentevan.health.ui.activity.main.MainActivity

import app.upgrade.UpgradeManager

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun versionCheckJob(
    upgrade: UpgradeManager,
    infoHolder: Ref.ObjectRef<CheckVersionInfo?>,
    onDone: Runnable,
    activity: MainActivity,
    info: CheckVersionInfo?
) {
    // A null response is treated downstream as no update.
    val resp = upgrade.checkVersionUpdate()
    withContext(Dispatchers.Main) {
        versionCheckAction(resp, infoHolder, onDone, activity, info)
    }
}
