/*
 * Handles the close of a rewarded ad that unlocks a chart, with type naming the host: 0 is the
 * measure result activity, 1 the blood glucose fragment, 2 the heart rate fragment, and any other
 * value the pressure fragment. On a reward it hides the chart's mask and reloads the host. The
 * three fragment types also mark the ad as watched in AppPrefs. A failed ad only shows a toast.
 */
package app.result.callbacks

import android.view.View
import app.upgrade.AdCallbackBase
import app.msg.ToastUtil
import com.fentevan.health.R
import com.fentevan.health.ui.activity.result.MeasureResultActivity
import com.fentevan.health.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.fentevan.health.ui.fragment.heartrate.HeartRateRecordFragment
import com.fentevan.health.ui.fragment.home.PressureFragment
import app.settings.AppPrefs

//通过type来区分场景
class ResultAdCallback(
    val ativity: Any,
    val type: Int//0 测量结果页  1 血糖图表  2 心率图表  其他 血压图表
) : AdCallbackBase() {
    override fun onAdFailed() {
        ToastUtil.show(R.string.RewardAD_Toast)
    }

    /**
     * Every type unlocks, and the chart types store their flag, only when a reward was earned.
     */
    override fun onAdClosed(reward: Boolean, revenue: Double) {
        if (!reward) return
        when (type) {
            0 -> {
                if (reward) {
                    // ativity is cast according to type, so a host that does not match the type
                    // throws ClassCastException.
                    val a = ativity as MeasureResultActivity
                    val binding =
                        a.getViewBinding()

                    // For the activity, the mask sits in a nullable chart binding, so a missing
                    // chart skips the hide but the page still refreshes.
                    binding.viewBarchart?.groupMask?.visibility = View.GONE
                    a.onPageRefresh()
                    a.onPostInit()
                }
            }

            1 -> {
                val a = ativity as BloodGlucoseRecordFragment
                val binding2 = a.barchartBinding

                binding2.groupMask.visibility = View.GONE
                AppPrefs.markChartWatchAdSugar()
                a.loadRecords()
            }

            2 -> {
                val a = ativity as HeartRateRecordFragment
                a.barchartBinding.groupMask.visibility = View.GONE
                AppPrefs.markChartWatchAdHeart()
                a.refreshData()
            }

            else -> {
                val a = ativity as PressureFragment
                a.barchartBinding.groupMask.visibility = View.GONE
                AppPrefs.markChartWatchAdPressure()
                a.loadData2()
            }
        }
    }
}
