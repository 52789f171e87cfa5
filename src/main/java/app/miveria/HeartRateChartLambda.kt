/*
 * Acts as a one-argument callback for ItemHeartRateChartFragment, with caseIndex fixed at
 * construction choosing one of six branches. Cases 0 to 2 open the record or tracker screens, case
 * 2 going through an interstitial ad unless the mask icon is hidden, and cases 3 and 4 reload
 * data. Any other case fills the summary texts from a HeartRateViewData and either draws its bar
 * entries or leaves the mask over the chart. The binding is read with safe calls, so a null
 * binding turns each view update into a no-op.
 */
package app.miveria

import android.view.View
import android.view.ViewGroup
import com.fentevan.health.R
import com.fentevan.health.ui.activity.heartrate.HeartRateActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordActivity
import com.fentevan.health.ui.fragment.home.item.ItemHeartRateChartFragment
import app.settings.AppPrefs
import app.util2.DateUtil
import app.heartrate.callbacks2.TrackerType
import ads.helper.AdHelper
import app.event.LoginAction
import app.event.LoginResultEvent
import app.coroutine.HeartRateViewData
import app.network.api.UserSession
import app.ui.dpToPx
import app.ui.fragmentDpToPx as dpToPx

class HeartRateChartLambda(
    private val fragment: ItemHeartRateChartFragment,
    private val caseIndex: Int,

    ) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                HeartRateRecordActivity.start(fragment.hostActivity)
            }

            1 -> {
                HeartRateActivity.start(fragment.hostActivity, TrackerType.Tracker)
            }

            3 -> {
                fragment.loadData()
            }

            4 -> {
                val event = value as LoginResultEvent

                // A failed login changes nothing, while a logout reloads whatever isSuccess says.
                if (event.action == LoginAction.LOGOUT || (event.action == LoginAction.LOGIN && event.isSuccess)) {
                    fragment.loadData()
                }
            }

            2 -> {
                // open directly only while the mask icon exists and is hidden, otherwise go through an ad
                val iconView = fragment.binding?.viewMask?.iconView
                if (iconView != null && iconView.visibility != View.VISIBLE) {
                    HeartRateActivity.start(fragment.hostActivity, TrackerType.Tracker)
                } else {
                    AdHelper.showInterstitial(
                        fragment.hostActivity,
                        "Trend_Tracker_HR"
                    ) {
                        HeartRateActivity.start(fragment.hostActivity, TrackerType.Tracker)
                    }
                }
            }

            else -> {
                // Every index outside 0 to 4 lands here and must pass a HeartRateViewData.
                val heartRateChartSugarPair = value as HeartRateViewData

                val lastSummary = heartRateChartSugarPair.last

                // With no last summary, the pulse, time and HRV texts keep what they showed
                // before.
                lastSummary?.let {
                    fragment.binding?.tvPulseValue?.text =
                        "${it.bmpValue} BPM"
                    fragment.binding?.tvTimeValue?.text =
                        DateUtil.formatMillis(it.addTimeStamp, "MM-dd")
                    fragment.binding?.tvHrvValue?.text =
                        "${it.hrv} ms"
                }

                val values = heartRateChartSugarPair.barEntryList

                if (values.isNotEmpty()) {
                    // The mask covers the chart only when chartWatchAdHeart is false, isFromAdUser
                    // is true and UserSession.isVip() is false; the same test is repeated below to
                    // choose between drawing and renderChart.
                    fragment.binding?.viewMask?.root?.visibility =
                        if (!AppPrefs.chartWatchAdHeart && (AppPrefs.isFromAdUser) && !UserSession.isVip()) View.VISIBLE else View.GONE
                    fragment.binding?.viewMask?.tvLock?.text =
                        (fragment.getString(R.string.blood_pressure_WatchVideo))
                    // The icon is made visible for any non-empty data even when the mask root is
                    // gone, so afterwards case 2 always takes the ad path; only the empty branch
                    // hides it and lets case 2 open the tracker directly.
                    fragment.binding?.viewMask?.iconView?.visibility =
                        View.VISIBLE
                    //设置高度为正常
                    fragment.binding?.viewMask?.iconView?.let { iconView ->
                        val layoutParams = iconView.layoutParams as ViewGroup.MarginLayoutParams
                        // Restores the 36 dp height that the empty-data branch collapses to 1
                        // pixel.
                        layoutParams.height = fragment.dpToPx(36)
                        iconView.layoutParams = layoutParams
                    }

                    // chart stays locked: keep the mask and skip drawing the data
                    if (!AppPrefs.chartWatchAdHeart && (AppPrefs.isFromAdUser) && !UserSession.isVip()) {
                        fragment.renderChart()
                    } else {
                        val maxValue = values.maxOf { it.value }
                        // Adds 10% headroom, then the remainder mod 3: a peak of 100 gives max
                        // 110, and 110 rem 3 is 2, so the axis top is 112 with 0 as the bottom.
                        val max = (maxValue * 1.1).toInt()
                        fragment.binding?.viewChart?.setAxisRange(
                            max + max.rem(3),
                            0,
                            4
                        )
                        fragment.binding?.viewChart?.setData(
                            heartRateChartSugarPair.barEntryList.toList(), true
                        )
                    }
                } else {
                    // With no entries the mask shows regardless of the ad and VIP flags, with its
                    // icon hidden and collapsed and its text set to the add-record prompt.
                    fragment.binding?.viewMask?.root?.visibility =
                        View.VISIBLE
                    fragment.binding?.viewMask?.iconView?.visibility =
                        View.GONE
                    //设置高度为1
                    fragment.binding?.viewMask?.iconView?.let { iconView ->
                        val layoutParams = iconView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.height = 1
                        iconView.layoutParams = layoutParams
                    }

                    fragment.binding?.viewMask?.tvLock?.text =
                        (fragment.getString(R.string.blood_pressure_AddRecord))
                    // Only the unlocked, non-empty path calls setAxisRange and setData; both other
                    // paths end in renderChart.
                    fragment.renderChart()
                }
            }

        }
    }

}
