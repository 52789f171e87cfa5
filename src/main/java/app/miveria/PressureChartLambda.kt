/*
 * Acts as a one-argument callback for ItemPressureChartFragment, its branch fixed by caseIndex at
 * construction. Cases 4 and 5 open the record list and the add-record screen, and the fallback
 * case opens the add-record screen directly or after an interstitial ad depending on the view
 * model's minData. Cases 0 and 1 reload data, case 2 fills the latest-reading texts from key 0 of
 * a map, and case 3 draws a record list into the chart or covers it with the mask, sizing the axis
 * from the view model's pressureData.
 */
package app.miveria

import android.view.View
import android.view.ViewGroup
import com.fentevan.health.R
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.ui.activity.pressure.AddPressureActivity
import com.fentevan.health.ui.activity.pressure.PressureRecordActivity
import com.fentevan.health.ui.fragment.home.item.ItemPressureChartFragment
import app.settings.AppPrefs
import app.util2.DateUtil
import app.event.LoginAction
import app.event.LoginResultEvent
import app.network.api.UserSession
import app.ui.dpToPx
import app.ui.fragmentDpToPx as dpToPx
import ads.helper.AdHelper
import bp.ui.pressure.TrackerSource

class PressureChartLambda(
    private val fragment: ItemPressureChartFragment,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            4 -> {

                PressureRecordActivity.start(fragment.hostActivity)
            }

            5 -> {
                AddPressureActivity.start(
                    fragment.hostActivity,
                    TrackerSource.Tracker,
                    null
                )
            }

            3 -> {
                // The list is only checked for emptiness, then passed unchanged to setData.
                val pressurData = value as List<Any>
                if (pressurData.isNotEmpty()) {
                    // Same lock test as the heart-rate chart but with chartWatchAdPressure; it is
                    // repeated below to choose between drawing and renderChart.
                    fragment.binding?.viewMask?.root?.visibility =
                        if (!AppPrefs.chartWatchAdPressure && (AppPrefs.isFromAdUser) && !UserSession.isVip()) View.VISIBLE else View.GONE
                    fragment.binding?.viewMask?.tvLock?.text =
                        (fragment.getString(R.string.blood_pressure_WatchVideo))
                    // Unlike the heart-rate chart, the click path here checks minData rather than
                    // the icon's visibility, so showing the icon does not decide whether an ad
                    // runs.
                    fragment.binding?.viewMask?.iconView?.visibility =
                        View.VISIBLE
                    //设置高度为正常
                    fragment.binding?.viewMask?.iconView?.let { iconView ->
                        val layoutParams = iconView.layoutParams as ViewGroup.MarginLayoutParams
                        // Restores the 36 dp height that the empty branch collapses to 1 pixel.
                        layoutParams.height = fragment.dpToPx(36)
                        iconView.layoutParams = layoutParams
                    }

                    // chart stays locked: keep the mask and skip drawing the data
                    if (!AppPrefs.chartWatchAdPressure && (AppPrefs.isFromAdUser) && !UserSession.isVip()) {
                        fragment.renderChart()
                    } else {
                        // The safe cast gives null when pressureData is unset or not a Map, and
                        // the defaults below then apply.
                        val data =
                            fragment.viewModel.pressureData.value as? Map<Int, BloodPressureEntity>

                        // The top is the contract value (shown as systolic in case 2) under key 1
                        // plus 30, or 190 without it; contract 140 gives 170.
                        val sbpRange =
                            (data?.get(1)?.contract
                                ?: 160) + 30
                        val dbpRange = (data?.get(
                            2
                        )?.diastole ?: 10) - 20

                        // The bottom is clamped to at least 10: diastole 70 under key 2 gives 50,
                        // while a missing entry gives 10 - 20 = -10, raised to 10.
                        fragment.binding?.viewChart?.setAxisRange(
                            sbpRange,
                            Math.max(
                                10,
                                dbpRange
                            ), 4
                        )
                        fragment.binding?.viewChart?.setData((pressurData), true)

                    }
                } else {
                    // With no records the mask shows regardless of the ad and VIP flags, with its
                    // icon hidden and collapsed and the add-record prompt as its text.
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
                    fragment.renderChart()
                }
            }

            2 -> {
                // The argument must be a HashMap; only key 0 is read here, while case 3 reads keys
                // 1 and 2 of the view model's map.
                val data = value as HashMap<Int, BloodPressureEntity>

                // Without a key 0 entry the three texts keep their previous values.
                data[0]?.let {
                    fragment.binding?.tvSystolicValue?.text =
                        "${it.contract} mmHg"
                    fragment.binding?.tvDiastolicValue?.text =
                        "${it.diastole} mmHg"
                    fragment.binding?.tvTimeValue?.text =
                        DateUtil.formatMillis(it.addTimeStamp, "MM-dd")
                }
            }

            1 -> {
                val event = value as LoginResultEvent

                // A failed login changes nothing, while a logout reloads whatever isSuccess says.
                if (event.action == LoginAction.LOGOUT || (event.action == LoginAction.LOGIN && event.isSuccess)) {
                    fragment.loadData()
                }
            }

            0 -> {
                fragment.loadData()

            }

            else -> {
                // with an empty record list open directly, otherwise go through an ad
                // minData holds whether the loaded record list is empty (null before loading, which
                // still goes through the ad); pressureData is only set when records exist.
                if (fragment.viewModel.minData.value == true) {
                    AddPressureActivity.start(
                        fragment.hostActivity,
                        TrackerSource.Tracker,
                        null
                    )
                } else {
                    // The block passed here starts the same add-record screen as the direct
                    // branch.
                    AdHelper.showInterstitial(
                        fragment.hostActivity,
                        "Trend_Tracker_BP"
                    ) {
                        AddPressureActivity.start(
                            fragment.hostActivity,
                            TrackerSource.Tracker,
                            null
                        )
                    }
                }
            }

        }
    }

}
