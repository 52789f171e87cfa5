/*
 * Hides the loading dialog after a two-second pause, then either toasts that the app is current or
 * passes the update info to UpdateChecker.
 */
package app.me.handlers

import com.fentevan.health.R
import com.fentevan.health.network.entity.resp.CheckVersionResp
import com.fentevan.health.ui.fragment.home.MeFragment
import app.loading.LoadingDialogs
import app.msg.ToastUtil
import app.update.UpdateChecker
import kotlinx.coroutines.delay

suspend fun checkVersionUpdate(fragment: MeFragment, resp: CheckVersionResp) {
    delay(2000)
    LoadingDialogs.dismiss(fragment)
    if (!resp.hasNewVersion()) {
        ToastUtil.show(R.string.Setup_AppVersion_LatestVersion)
        return
    }
    val checkVersionResult = resp.info
    // A response that reports a new version but has null info ends here with no message.
    if (checkVersionResult != null) {
        UpdateChecker(fragment.hostActivity, checkVersionResult, "Setting", null).checkUpdate()
    }
}
