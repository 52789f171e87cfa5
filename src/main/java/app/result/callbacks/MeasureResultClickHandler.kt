/*
 * Dispatches the measure result screen's click and toggle events by clickType. Types 0, 5 and 7
 * show an interstitial at once and navigate through MeasureResultNavigateCallback. Type 4 starts a
 * rewarded ad handled by ResultAdCallback. Types 1 to 3 and the fallback act on the activity or
 * its layout directly. Type 6 alone receives a Boolean, and every other type expects a View, so a
 * wrong argument throws ClassCastException.
 */
package app.result.callbacks

import com.fentevan.health.R
import android.view.View
import ads.helper.AdHelper
import com.fentevan.health.ui.activity.result.MeasureResultActivity

class MeasureResultClickHandler(val activity: MeasureResultActivity, val clickType:Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (clickType) {
            0 -> {
                it as View
                // Types 0, 5 and 7 differ only in ad place and in the code passed to
                // MeasureResultNavigateCallback (1, 0 and 2).
                AdHelper.showInterstitialNow(
                    activity,
                    activity.measureAdPlace,
                    MeasureResultNavigateCallback(activity,  1)
                )
            }
            1 -> {
                it as View
                activity.onSetupViews()
            }
            2 -> {
                it as View
                //展开评估的内容
                val binding = activity.getViewBinding()
                val textView = binding.tvExplain2
                // maxLines of 100 marks the text as already expanded, so a second click neither
                // changes the lines nor calls onPageStart again.
                if (textView.maxLines != 100) {
                    textView.maxLines = 100
                    activity.onPageStart()
                }
            }
            3 -> {
                it as View
                val binding = activity.getViewBinding()
                // viewBarchart and clLock are nullable, so the click is dropped when the chart
                // layout is absent.
                binding.viewBarchart?.clLock?.performClick()
            }

            4 -> {
                it as View
                AdHelper.showReward(
                    activity,
                    activity.emptyAdPlace,
                    ResultAdCallback(activity, 0)
                )
            }

            5 -> {
                it as View
                AdHelper.showInterstitialNow(
                    activity,
                    activity.medicineBannerPlace,
                    MeasureResultNavigateCallback(activity,  0)
                )
            }
            6 -> {
                it as Boolean

                val binding = activity.getViewBinding()
                val viewTakeRemind = binding.viewTakeRemind
                // true shows the group title and hides the take card, and false does the opposite,
                // so exactly one of the two is visible.
                viewTakeRemind.groupTitle.visibility = if (it) View.VISIBLE else View.GONE
                viewTakeRemind.viewTake.root.visibility = if (it) View.GONE else View.VISIBLE
            }

            7 -> {
                it as View
                AdHelper.showInterstitialNow(
                    activity,
                    activity.medicineAdPlace,
                    MeasureResultNavigateCallback(activity,  2)
                )
            }

            else -> {
                it as View
                val binding = activity.getViewBinding()
                // The fallback clicks the add button inside the take card, found by id at click
                // time.
                binding.viewTakeRemind.viewTake.card.findViewById<View>(R.id.btn_add).performClick()
            }
        }
    }
}
