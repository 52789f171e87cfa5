/*
 * Holds the StepActivity callbacks as a single function object, and the selector fixed at
 * construction picks what a call does. It can close the screen, open step settings, request the
 * permission, refresh the progress ring from the step count or the target, or fill the weekly list
 * and the highest, lowest and average insights. Branches 0 to 4 ignore the argument. Branch 5 and
 * the default expect a Pair or a Triple and throw on any other type.
 */
package app.prilemex

import android.view.View
import com.fentevan.health.db.entity.StepEntity
import com.fentevan.health.ui.activity.step.StepActivity
import com.fentevan.health.ui.activity.step.StepSetActivity
import com.fentevan.health.ui.adapter.StepWeekAdapter
import app.chart.PermissionHelper
import app.event.AdUtils.Companion.formatFloatTrimZero
import app.breath.ActivityNavigator
import app.settings.AppPrefs
import app.steps.StepCountManager
import app.tracking.Analytics
import app.util2.DateUtil
import java.util.Date

// Click and observer callbacks of StepActivity; the selector picks which one.
class StepActivityHandler(val activity: StepActivity, val selector: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                ActivityNavigator.open(activity, StepSetActivity::class)
            }
            2 -> {
                Analytics.logEvent("Sum_WaterNoticeDialoge_Open_Click", false)
                // The event is logged on every click, but the permission is requested only while
                // it is missing.
                if (!PermissionHelper.isGranted(activity)) {
                    PermissionHelper.requestPermission(activity)
                }
            }
            3 ->{
                // The same lastSteps value, read at call time, feeds both the ring and updateSteps
                // before the target dialog is checked.
                activity.binding.proStep.setCurrentValues(
                    StepCountManager.lastSteps.toFloat()
                )
                activity.updateSteps(StepCountManager.lastSteps)
                activity.checkAndShowTargetDialog()
            }
            4 -> {
                // Only the ring's maximum changes; its current value stays as it was last set.
                activity.binding.proStep.setMaxValues(
                    AppPrefs.getStepTarget().toFloat()
                )
                activity.checkAndShowTargetDialog()
            }
            5 -> {
                // first is the week value shown as text, and second holds the days handed to the
                // week adapter through setList. lazyStepData must hold a StepWeekAdapter, or the
                // cast throws.
                val it = value as Pair<Float, List<StepEntity>>
                activity.binding.weekLayout.weekValue.text =
                    it.first.formatFloatTrimZero()
                (activity.lazyStepData as StepWeekAdapter).setList(it.second)
            }
            else -> {
                // The Triple holds the highest day, the lowest day and the average. A null day
                // hides its date view, and its step text is left as it was.
                val it = value as Triple<StepEntity?, StepEntity?, Float>
                activity.binding.insightLayout.let { insightsBinding ->
                    insightsBinding.highestDate.visibility = if (it.first != null) View.VISIBLE else View.GONE
                    if (it.first != null) {
                        insightsBinding.highestStep.text = it.first!!.step.toString()
                        // currentDayStartTime is taken as epoch milliseconds by Date and then
                        // rendered as a weekday name.
                        insightsBinding.highestDate.text =
                            DateUtil.getWeekdayName(
                                Date(
                                    it.first!!.currentDayStartTime
                                )
                            )
                    }

                    insightsBinding.lowestDate.visibility = if (it.second == null) View.GONE else View.VISIBLE
                    if (it.second != null) {
                        insightsBinding.lowestStep.text = it.second!!.step.toString()
                        insightsBinding.lowestDate.text =
                            DateUtil.getWeekdayName(
                                Date(
                                    it.second!!.currentDayStartTime
                                )
                            )
                    }

                    insightsBinding.averageStep.text = it.third.formatFloatTrimZero()
                }
            }
        }
    }
}
