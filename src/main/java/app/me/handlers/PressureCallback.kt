/*
 * Routes events and callbacks to the blood pressure screen through one Function1, whose
 * constructor branch picks the handler and the type that the argument is cast to. Branches 1, 5
 * and 6 reload the data, branch 2 draws the bar chart and the summary figures, branch 3 fills the
 * record list and branch 4 shows or hides the add-record guide. Branches 0, 7 and 8 switch the
 * summary type, and any other branch value opens a rewarded ad. Every branch reads or writes the
 * PressureFragment's bindings, its viewModel.pressureData and AppPrefs. So a handler sees whatever
 * state earlier handlers or loadData2 left behind.
 */
package app.me.handlers

import android.view.View
import android.view.ViewGroup
import app.torvimex.chat.PressureLevels
import ads.helper.AdHelper
import app.data.BloodPressureRepo
import app.event.BloodPressureResult
import app.event.LoginAction
import app.event.LoginEvent
import app.event.LoginResultEvent as LoginStateEvent
import app.loading.ViewLoadingHelper
import app.network.api.UserSession
import app.result.callbacks.ResultAdCallback
import app.settings.AppPrefs
import app.tracking.Analytics
import app.ui.fragmentDpToPx
import com.fentevan.health.R
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.fragment.home.PressureFragment
import com.fentevan.health.ui.viewmodel.PressureViewModel
import kotlin.math.max

/**
 * Each instance is bound to one branch for its whole life, so the caller must pass an argument of
 * the type that branch casts to; any other type throws ClassCastException on the first line of the
 * branch.
 */
class PressureCallback(
    private val fragment: PressureFragment,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val map = p1 as HashMap<*, *>
                // The also block runs once and ignores its value; the entry shown is chosen by the
                // stored AppPrefs.pressureSimpleType.
                PressureFragment.DEFAULT_INDEX.also{ index ->
                    fragment.showEntryAt(AppPrefs.pressureSimpleType)
                }
            }

            1 -> {
                // A login event of this type always triggers a full reload, with no check of its
                // contents.
                val loginEvent = p1 as LoginEvent
                PressureFragment.DEFAULT_INDEX.also{ index ->
                    fragment.loadData2()
                }
            }

            2 -> {
                val peakList = p1 as List<*>
                PressureFragment.DEFAULT_INDEX.also{ index ->
                    // Real data is charted only when records exist and the chart is not locked
                    val canShow = peakList.isNotEmpty() &&
                        (if (AppPrefs.chartWatchAdPressure || !AppPrefs.isFromAdUser) true
                        else UserSession.checkVipExpiry())
                    if (canShow) {
                        val dt = fragment.viewModel.pressureData.value
                        // Key 1 of the pressure map gives the peak systolic value and key 2 gives
                        // the diastolic value for the axis floor; a missing map or entry falls
                        // back to 160 and 10.
                        val highSys =
                            (dt as Map<*, *>?)?.let { it[1] as BloodPressureEntity? }?.contract
                                ?: 160
                        val dt2 = fragment.viewModel.pressureData.value
                        val highDia =
                            (dt2 as Map<*, *>?)?.let { it[2] as BloodPressureEntity? }?.diastole
                                ?: 10
                        val bfBarChart = fragment.barchartBinding
                        val chart = bfBarChart.viewChart
                        if (chart != null) {
                            // The axis spans from 30 above the peak systolic down to 20 below the
                            // diastolic, floored at 10. For example, 140/90 gives a range of 170
                            // to 70, while a diastolic of 25 gives max(10, 5) = 10.
                            val yMax = highSys + 30
                            val yMin = max(10, highDia - 20)
                            chart.setAxisRange(yMax, yMin, 5)
                        }
                        val bfBarChart2 = fragment.barchartBinding
                        val chart2 = bfBarChart2.viewChart
                        if (chart2 != null) {
                            chart2.setData(peakList, true)
                        }
                        // The summary is written only when no pressure map exists. Then highSys is
                        // the 160 fallback, so the figures read 160, 80 and 95, each coloured by
                        // the second element of its classification.
                        if (fragment.viewModel.pressureData.value == null) {
                            val bfSimpleData = fragment.simpleBinding
                            val simpleText = bfSimpleData.tvSimple
                            if (simpleText != null) {
                                // Statistic type 1 supplies the title resource shown above the
                                // summary.
                                val range = PressureViewModel.toStatisticType(1)
                                simpleText.setText(
                                    fragment.getString(
                                        range.titleRes
                                    )
                                )
                            }
                            val bfSimpleData2 = fragment.simpleBinding
                            val contractVal = highSys.toString()
                            bfSimpleData2.tvContractNum.setText(contractVal)
                            val diastoleVal = "80"
                            bfSimpleData2.tvDiastoleNum.setText(diastoleVal)
                            val contractObj = PressureLevels.classifySystolic(highSys)
                            val diastoleObj = PressureLevels.classifyDiastolic(80)
                            bfSimpleData2.tvContractNum.setTextColor(contractObj.second)
                            bfSimpleData2.tvDiastoleNum.setTextColor(diastoleObj.second)
                            bfSimpleData2.tvPulseNum.setText("95")
                        }
                    } else {
                        // Sample data: the bar list, the entity shown as figures and the one setting the chart's lower bound
                        val peakPair = BloodPressureRepo.defaultChartData()
                        // The second element holds the figures for the summary and the third holds
                        // the diastolic value that sets the axis floor.
                        val highSystolic = peakPair.second
                        val highDiastolic = peakPair.third
                        val bfSimpleData3 = fragment.simpleBinding
                        val simpleText2 = bfSimpleData3.tvSimple
                        if (simpleText2 != null) {
                            val range2 = PressureViewModel.toStatisticType(1)
                            simpleText2.setText(
                                fragment.getString(
                                    range2.titleRes
                                )
                            )
                        }
                        // As in the real-data path, sample figures are written only when no
                        // pressure map has been loaded, so they never overwrite loaded values.
                        if (fragment.viewModel.pressureData.value == null) {
                            val bfSimpleData4 = fragment.simpleBinding
                            val contractText = highSystolic.contract.toString()
                            bfSimpleData4.tvContractNum.setText(contractText)
                            val diastoleText = highSystolic.diastole.toString()
                            bfSimpleData4.tvDiastoleNum.setText(diastoleText)
                            val systolicLevel = PressureLevels.classifySystolic(highSystolic.contract)
                            val diastolicLevel =
                                PressureLevels.classifyDiastolic(highSystolic.diastole)
                            bfSimpleData4.tvContractNum.setTextColor(systolicLevel.second)
                            bfSimpleData4.tvDiastoleNum.setTextColor(diastolicLevel.second)
                            val pulseText = highSystolic.pulse.toString()
                            bfSimpleData4.tvPulseNum.setText(pulseText)
                        }
                        val bfBarChart3 = fragment.barchartBinding
                        val chart3 = bfBarChart3.viewChart
                        if (chart3 != null) {
                            // With sample figures of 120 systolic and 70 diastolic, the axis runs
                            // from 150 to 50. The third argument here is 4, where the real-data
                            // path passes 5.
                            val maxY = highSystolic.contract + 30
                            val minY = max(10, highDiastolic.diastole - 20)
                            chart3.setAxisRange(maxY, minY, 4)
                        }
                        val bfBarChart4 = fragment.barchartBinding
                        val chart4 = bfBarChart4.viewChart
                        if (chart4 != null) {
                            chart4.setData(peakPair.first as List<*>, true)
                        }
                    }
                }
            }

            3 -> {
                val dataList = p1 as List<*>
                PressureFragment.DEFAULT_INDEX.also{ index ->
                    val adapter = fragment.adapter
                    // The unchecked cast only succeeds at use time if every element is a
                    // PressureBean, because the generic type is erased.
                    adapter.setList(dataList as List<com.fentevan.health.model.PressureBean>)
                }
            }

            4 -> {
                val shouldShow = p1 as Boolean
                PressureFragment.DEFAULT_INDEX.also{ index ->
                    val binding = fragment.binding
                    if (binding != null) {
                        val guide = binding.addGuide
                        if (shouldShow) {
                            Analytics.logEvent("BP_Guid_Show", false)
                            // The two guide lines are joined with a newline into one text.
                            val line1 = fragment.getString(R.string.blood_pressure_AddContent1) + "\n" + fragment.getString(
                                R.string.blood_pressure_AddContent2
                            )
                            guide.guideText.setText(line1)
                            val addText = fragment.getString(R.string.blood_pressure_AddNow).toString()
                            guide.addRecordText.setText(addText)
                            val bfAddEntryNow = guide.llAddNow
                            // The pulse animation runs only while the guide is shown and is
                            // cancelled on every hide, so repeated hides are harmless.
                            ViewLoadingHelper.startPulse(bfAddEntryNow)
                        } else {
                            val bfAddEntryNow2 = guide.llAddNow
                            ViewLoadingHelper.cancelPulse(bfAddEntryNow2)
                            // This check runs before the guide's visibility is set below, so
                            // BP_Home_Show is logged only when the guide was already invisible
                            // before this call.
                            if (guide.root.getVisibility() == View.INVISIBLE) {
                                Analytics.logEvent("BP_Home_Show", false)
                            }
                        }
                        val addButton = binding.addButton
                        // The floating add button shows only when the guide is hidden and the host
                        // is not a MainActivity.
                        val addBtnVisibility = if (shouldShow || fragment.hostActivity is MainActivity) View.GONE else View.VISIBLE
                        addButton.setVisibility(addBtnVisibility)
                        // A hidden guide becomes INVISIBLE rather than GONE, so it keeps its
                        // layout space, and the INVISIBLE check above matches it on later calls.
                        val guideVisibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
                        guide.root.setVisibility(guideVisibility)
                        // The check follows setVisibility, so this block runs exactly when
                        // shouldShow is true. The list scrolls to the top, and the guide is placed
                        // below viewSource: its height plus fragmentDpToPx(12). Before layout,
                        // getHeight is 0.
                        if (guide.root.getVisibility() == View.VISIBLE) {
                            val rvList = binding.recentList
                            rvList.scrollToPosition(0)
                            val params = guide.root.getLayoutParams() as ViewGroup.MarginLayoutParams
                            val topMargin = fragment.simpleBinding.viewSource.getHeight() + fragment.fragmentDpToPx(
                                12
                            )
                            params.topMargin = topMargin
                            guide.root.setLayoutParams(params)
                        }
                        val bfBarChart = fragment.barchartBinding
                        val adText = bfBarChart.tvAdDesc
                        // The ad description and the lock icon are hidden together while the guide
                        // shows, and both reappear when it hides.
                        val adVisibility = if (shouldShow) View.GONE else View.VISIBLE
                        adText.setVisibility(adVisibility)
                        val lockIcon = fragment.barchartBinding.ivLock
                        val lockVisibility = if (shouldShow) View.GONE else View.VISIBLE
                        lockIcon.setVisibility(lockVisibility)
                    }
                }
            }

            5 -> {
                val event = p1 as BloodPressureResult
                PressureFragment.DEFAULT_INDEX.also{ index ->
                    fragment.loadData2()
                    val isLatest = event.flag
                    // Comparing with true treats a null flag like false, so only an explicit true
                    // scrolls the recent list to the top after the reload.
                    val isLatestBool = isLatest == true
                    if (isLatestBool) {
                        val binding = fragment.binding
                        if (binding != null) {
                            val list = binding.recentList
                            if (list != null) {
                                list.scrollToPosition(0)
                            }
                        }
                    }
                }
            }

            6 -> {
                val loginEvent2 = p1 as LoginStateEvent
                PressureFragment.DEFAULT_INDEX.also{ index ->
                    val eventAction = loginEvent2.action
                    // A logout or a successful login reloads; a failed login and any other action
                    // leave the screen as it is.
                    val shouldReload = eventAction == LoginAction.LOGOUT ||
                        (eventAction == LoginAction.LOGIN && loginEvent2.isSuccess)
                    if (shouldReload) {
                        fragment.loadData2()
                    }
                }
            }

            7 -> {
                PressureFragment.DEFAULT_INDEX.also{ index ->
                    fragment.switchSimpleType(true)
                }
            }

            8 -> {
                PressureFragment.DEFAULT_INDEX.also{ index ->
                    fragment.switchSimpleType(false)
                }
            }

            else -> {
                PressureFragment.DEFAULT_INDEX.also{ index ->
                    AdHelper.showReward(
                        fragment.hostActivity, "Trend_Tracker_BP",
                        ResultAdCallback(fragment, 3)
                    )
                }
            }
        }
    }
}
