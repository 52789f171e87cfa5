package app.support

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.guide.GuideFlow
import app.guide.GuideStep
import app.mainflow.NoticeGuideFlow
import com.fentevan.health.ui.activity.main.MainActivity
import kotlinx.coroutines.launch
import logging.AppLogger

/** The main screen's guide steps that show a dialog, and its report log. */
object MainSupport {
    fun log(msg: String, tag: String) = AppLogger.event(msg, tag)

    /**
     * PUSH step: shows [dialog] when one waits for the main screen; the guide moves on when it
     * closes, or at once when none waits.
     */
    fun showPendingDialog(activity: MainActivity, dialog: DialogFragment?) {
        if (dialog == null) {
            GuideFlow.showNext(GuideStep.PUSH)
            return
        }
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            StepDialogWatcher(dialog, GuideStep.PUSH), false
        )
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }

    /** NOTICE_GUIDE step: the notification guide, then the guide moves on. */
    fun showPendingPrompt(activity: MainActivity) {
        activity.lifecycleScope.launch {
            NoticeGuideFlow.run(activity)
            GuideFlow.showNext(GuideStep.NOTICE_GUIDE)
        }
    }

    private class StepDialogWatcher(
        private val dialog: DialogFragment,
        private val step: GuideStep
    ) : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment) {
            if (f === dialog) {
                fm.unregisterFragmentLifecycleCallbacks(this)
                GuideFlow.showNext(step)
            }
        }
    }
}
