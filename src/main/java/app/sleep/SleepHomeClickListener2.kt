/*
 * Handles three sleep-home clicks chosen by the action code. Code 0 opens the time picker, which
 * writes the picked time into the alarm text through a SleepHomeUpdater with code 1. Code 1 opens
 * the current FAQ article with a shared-element transition on its cover. Any other code opens the
 * sleep report, hides its tip and stores that the tip should no longer be shown.
 */
package app.sleep

import android.view.View
import androidx.core.util.Pair
import app.breath.ActivityNavigator
import app.settings.AppPrefs
import com.fentevan.health.databinding.LayoutSleepHomeBinding
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.fentevan.health.ui.activity.sleep.SleepReportActivity

class SleepHomeClickListener2(
    private val activity: SleepHomeActivity,
    private val binding: LayoutSleepHomeBinding,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // 定时
                activity.showPickTimeDialog(
                    SleepHomeUpdater(
                        binding,
                        1
                    )
                )
            }
            1 -> {
                // 文章
                activity.viewModel.faqResult.value?.let {
                    // The transition name carries the article id, so the detail screen has to give
                    // its cover the same name for the animation to link them.
                    val pair = Pair<View, String>(
                        binding.ivArticleCover,
                        "transitionName${it.id}",
                    )
                    ActivityNavigator.openFaqDetail(
                        activity,
                        it,
                        pair,
                    )
                }
            }
            else -> {
                // 报告
                SleepReportActivity.start(activity)
                binding.llReportTip.visibility = View.GONE
                AppPrefs.setSleepReportTipShow(false)
            }
        }
    }
}
