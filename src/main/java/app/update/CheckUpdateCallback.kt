/*
 * Dispatches one of three unrelated callbacks through a single Function1, and the constructor used
 * fixes the branch through kind. Each constructor fills the same Any? slots and the Int with
 * different objects, and invoke casts them back to the types that constructor stored, so a slot's
 * meaning depends on kind. For update info, it sets the shared flag that the delayed fallback
 * reads, then either starts the update flow on the main thread or reports false to the checker's
 * callback. A quiz list goes to the list updater on the given scope, and a click opens a
 * bottom-sheet list dialog.
 */
package app.update

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.room.ItemChosenCallback
import androidx.room.BoundLazyInitializer
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.fentevan.health.db.entity.SwitchActionFunction
import com.fentevan.health.databinding.DialogCommonBottomScrollListBinding
import com.fentevan.health.ui.activity.quiz.view.HealthQuizView
import com.fentevan.health.ui.activity.quiz.view.updateQuizList as QuizListUpdater
import com.fentevan.health.ui.dialog.CommonBottomScrollListDialog
import com.fentevan.health.ui.view.MeasureAttrView
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger.log as logDebug
import logging.AppLogger.info as logInfo
import logging.AppLogger.info as logPressureInfo

// One Function1 shared by three callbacks, selected by kind:
// 0 = app update info received, 1 = quiz list received, 2 = attribute view clicked
class CheckUpdateCallback : Function1<Any?, Unit> {
    /**
     * Each constructor sets this once: 1 for the quiz constructor, 2 for the attribute-view one
     * and 0 for the update one; invoke sends every value other than 0 and 1 to the click branch.
     */
    val kind: Int
    /**
     * Holds the update checker, the coroutine scope or the list of option strings, depending on
     * kind.
     */
    val host: Any?
    val intValue: Int
    /**
     * Holds the shared update flag, the quiz view or the attribute view, depending on kind.
     */
    val subject: Any?
    val extra: Any?

    constructor(
        scope: LifecycleCoroutineScope,
        view: HealthQuizView,
        onChanged: BoundLazyInitializer
    ) {
        // The quiz constructor always stores 0 here, so the list updater always receives 0 as its
        // first argument.
        kind = 1
        this.host = scope
        intValue = 0
        this.subject = view
        this.extra = onChanged
    }

    constructor(
        list: ArrayList<*>,
        view: MeasureAttrView,
        titleRes: Int,
        onSelected: SwitchActionFunction
    ) {
        kind = 2
        this.host = list
        this.subject = view
        intValue = titleRes
        this.extra = onSelected
    }

    /**
     * checkUpdate calls this with forceUpdate already reduced to 1 or 0.
     */
    constructor(
        checker: UpdateChecker,
        hasCallBack: Ref.BooleanRef,
        manager: AppUpdateManager,
        forceUpdate: Int
    ) {
        kind = 0
        this.host = checker
        this.subject = hasCallBack
        this.extra = manager
        intValue = forceUpdate
    }

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val checker = host as UpdateChecker
                val hasCallBack = subject as Ref.BooleanRef
                val manager = extra as AppUpdateManager
                val info = o as AppUpdateInfo
                if (!checker.mActivity.isDestroyed) {
                    // Setting the flag here keeps the 500 ms fallback in delayedUpdateCheck from
                    // also opening the dialog; on a destroyed activity this branch does nothing
                    // and the flag stays false.
                    hasCallBack.element = true
                    logPressureInfo("checkUpdate gp addOnSuccessListener >> updateAvailability:${info.updateAvailability()}")
                    when (info.updateAvailability()) {
                        2 -> {
                            // Availability 2 (UPDATE_AVAILABLE in Play Core) launches in the
                            // activity's lifecycleScope, so the coroutine is cancelled if the
                            // activity is destroyed; intValue passes the 1 or 0 force flag on.
                            checker.mActivity.lifecycleScope.launch(Dispatchers.Main) {
                                startUpdateFlow(manager, info, checker, intValue)
                            }
                        }

                        // An update already in progress is resumed through the same update flow.
                        3 -> {
                            logDebug(
                                "checkUpdate gp addOnSuccessListener: DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS 已下载完成直接安装",
                                "PressureLog"
                            )
                            checker.mActivity.lifecycleScope.launch(Dispatchers.Main) {
                                startUpdateFlow(manager, info, checker, intValue)
                            }
                        }

                        1 -> {
                            logInfo(
                                "checkUpdate gp addOnSuccessListener: 没有更新",
                                "PressureLog"
                            )
                            // The callback gets false both for "no update" and for any unknown
                            // value of updateAvailability().
                            checker.callback?.invoke(false)
                        }

                        else -> {
                            logInfo(
                                "checkUpdate gp addOnSuccessListener: 未知错误",
                                "PressureLog"
                            )
                            checker.callback?.invoke(false)
                        }
                    }
                }
            }

            1 -> {
                // The update runs in a coroutine on the main dispatcher of the given scope, not on
                // the thread that delivered the list.
                val scope = host as LifecycleCoroutineScope
                val view = subject as HealthQuizView
                val function = extra as Function0<*>
                val list = o as List<*>
                scope.launch(Dispatchers.Main) {
                    QuizListUpdater(intValue, list as List<Any>, view, function as () -> Unit)
                }
            }

            else -> {
                val list = host as List<*>
                val view = subject as MeasureAttrView
                val function = extra as Function1<*, *>
                // intValue is a string resource id in this branch, resolved through the view's
                // context for the dialog title.
                val title = view.context.getString(intValue)
                val bottomSheetDialogFragment: BaseVbBottomSheetDialogFragment<DialogCommonBottomScrollListBinding> =
                    CommonBottomScrollListDialog(list as List<String>, title, ItemChosenCallback(4, function))
                // The view's context has to be an AppCompatActivity, because its
                // supportFragmentManager hosts the sheet; with any other context this cast throws
                // ClassCastException.
                bottomSheetDialogFragment.showSafely(
                    (view.context as AppCompatActivity).supportFragmentManager
                )
            }
        }
    }
}
