package listeners

import app.update.UpdateChecker
import com.google.android.gms.tasks.OnFailureListener
import kotlin.jvm.internal.Ref
import logging.AppLogger

/**
 * When the store can't tell whether an update is out, the checker's own update dialog is shown,
 * unless a result was already reported.
 */
class UpdateFailureListener(
    private val checker: UpdateChecker,
    private val hasCallBack: Ref.BooleanRef,
    private val kind: Int,
    private val ignoredVersions: List<String>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        AppLogger.info("checkUpdate gp addOnFailureListener $e", "PressureLog")
        if (!hasCallBack.element) {
            hasCallBack.element = true
            checker.showUpdateDialog(ignoredVersions)
        }
    }
}
