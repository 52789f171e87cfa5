/*
 * Decides the outcome of a version check. A response that reports a new version and carries info
 * stores that info and runs onDone. Otherwise, unless MainActivity is paused, the guide chain
 * moves on.
 */
package app.mainflow

import com.fentevan.health.model.CheckVersionInfo
import com.fentevan.health.network.entity.resp.CheckVersionResp
import com.fentevan.health.ui.activity.main.MainActivity

import app.guide.GuideFlow
import app.guide.GuideStep as AdLoadController

import kotlin.jvm.internal.Ref

suspend fun versionCheckAction(
    resp: CheckVersionResp?,
    infoHolder: Ref.ObjectRef<CheckVersionInfo?>,
    onDone: Runnable,
    activity: MainActivity,
    info: CheckVersionInfo?
) {
    // Both conditions are needed, and a null response counts as no update.
    if ((resp?.hasNewVersion() ?: false) == true && resp?.info != null) {

        infoHolder.element= resp.info

        onDone.run()


    } else {
        if (!MainActivity.sPaused) {
            GuideFlow.showNext(
                if (info == null) AdLoadController.VER_UPDATE
                else AdLoadController.PUSH
            )
        }


    }
}
