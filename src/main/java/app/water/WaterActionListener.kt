/*
 * Serves as one callback for WaterActivity, with the constructor's index choosing the event it
 * handles: back, opening settings, logging a drink, asking for notification permission, an
 * IntValueEvent, or, for any other index, rendering InsightData. The insight branch fills the
 * best-day and worst-day labels and the average. It then sizes and fills the bar chart, updates
 * progress and may show the completion dialog.
 */
package app.water

import android.view.View
import androidx.lifecycle.viewModelScope
import app.chart.PermissionHelper
import app.coroutine.InsightData
import app.event.IntValueEvent
import logging.logPressureDebug
import app.breath.ActivityNavigator
import app.settings.AppPrefs
import app.tracking.Analytics
import app.util2.DateUtil
import com.fentevan.health.ui.activity.water.WaterActivity
import com.fentevan.health.ui.activity.water.WaterSetActivity
import com.fentevan.health.ui.dialog.WaterDrinkingDialog
import java.util.Date
import kotlinx.coroutines.launch

class WaterActionListener(private val activity:WaterActivity, private val index:Int):(Any?)->Unit{
    override fun invoke(mine:Any?){
        when(index){
            0-> {
                val view = mine as View
                activity.onBackPressed()
            }

            1->{
                val view = mine as View
                ActivityNavigator.open(activity, WaterSetActivity::class)
            }
            2->{
                val view = mine as View
                Analytics.saveEvent("Sum_WaterDrinking_Click", false)
                val viewModel = activity.getViewModel()
                // A drink is recorded only while today's count is below the goal in
                // AppPrefs.userWaterCups. At or above the goal, the click is only logged.
                if (viewModel.todayCups < AppPrefs.userWaterCups) {
                    val viewModel = activity.getViewModel()
                    viewModel.drinkWater()
                    // setCancelable(false) blocks dismissal by back press or by a touch outside
                    // the dialog.
                    var dialog = WaterDrinkingDialog(WaterDismissListener(activity, 0))
                    dialog.setCancelable(false)
                    var supportFragmentManager = activity.supportFragmentManager
                    dialog.showSafely(supportFragmentManager)
                }
            }
            3->{
                val view = mine as View
                Analytics.saveEvent("Sum_WaterNoticeDialoge_Open_Click", false)
                if (!PermissionHelper.isGranted(activity)) {
                    PermissionHelper.request(activity, null, 6)
                    // The flag is set only when a permission request was actually made.
                    activity.isNotificationOpen = true
                }
            }
            4->{
                val event = mine as IntValueEvent
                activity.updateWaterProgress(event.value)
                val viewModel = activity.getViewModel()
                viewModel.refreshWater()
            }
            else->{
                // insightLiveData
                val param = mine as InsightData
                val mBinding = activity.getBinding()
                val highInsightLive = param.bestCups
                val insight = mBinding.viewInsight
                // With no best day, the date is hidden and the count shows 0, but the count's
                // visibility is left as it was. The worst-day block below follows the same rule.
                if (highInsightLive != null) {
                    insight.highestCups.text = highInsightLive.cups.toString()
                    val weekDate = DateUtil.formatDay(Date(highInsightLive.currentDayStartTime))
                    insight.highestDate.text = weekDate
                    insight.highestCups.visibility = View.VISIBLE
                    insight.highestDate.visibility = View.VISIBLE
                } else {
                    insight.highestDate.visibility = View.GONE
                    insight.highestCups.text = "0"
                }
                val lowInsightLive = param.worstCups
                if (lowInsightLive != null) {
                    insight.lowestCups.text = lowInsightLive.cups.toString()
                    val weekDate = DateUtil.formatDay(Date(lowInsightLive.currentDayStartTime))
                    insight.lowestDate.text = weekDate
                    insight.lowestCups.visibility = View.VISIBLE
                    insight.lowestDate.visibility = View.VISIBLE
                } else {
                    insight.lowestDate.visibility = View.GONE
                    insight.lowestCups.text = "0"
                }
                insight.averageCups.text = param.averageCups.toString()
                // The chart maximum is even, at least 2 and at least the best day's cups. Goal 8,
                // best 11: max1 is 11, rounds down to 10, is below 11 and so becomes 12. Goal 9,
                // best 5: 9 rounds down to 8, which stays.
                val max: Int = Math.max(AppPrefs.userWaterCups, 2)
                var max1: Int = Math.max(max, highInsightLive?.cups?:0)
                max1 = Math.max(max1 - max1 % 2, 2)
                if (max1 < (highInsightLive?.cups?:0)) {
                    max1 += 2
                }
                logPressureDebug("insightLiveData max $max1")
                insight.chart.setAxisRange(max1, 0, 3)
                insight.chart.setData(param.barData, false)
                val i = param.todayCups
                activity.updateWaterProgress(i)
                val userWaterNotice = AppPrefs.userWaterCups
                // The dialog is considered only when the goal differs from the stored waterCount.
                // Storing the goal first means later emissions with the same goal won't show the
                // dialog again.
                if (activity.waterCount!=userWaterNotice){
                    activity.waterCount = userWaterNotice
                    if (i>=userWaterNotice){
                        activity.showCompleteDialog(i)
                    }
                }
            }
        }
    }
}
