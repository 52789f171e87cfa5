/*
 * Dispatches one UI callback for the blood glucose record screen, choosing its behaviour by the
 * integer type fixed at construction. Types 0 to 3 ignore the argument and act on the fragment
 * directly: showing an interstitial, opening the status filter dialog, or stepping the period.
 * Type 4 renders a RecordState into the add guide, status label, range selector, bar chart, latest
 * value and record list. Types 5, 6 and every other value react to record, login and refresh
 * events, and may reset the status filter before calling the fragment's refresh.
 */
package glucoserecord

import actions.FragmentAction
import ads.AdManager
import app.tracking.Analytics
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import callbacks.SelectionCallback
import com.fentevan.health.R
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.dialog.CommonBottomScrollListDialog
import com.fentevan.health.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import config.AppConfig
import events.GlucoseRecordEvent
import app.event.LoginAction
import app.event.LoginEvent
import events.RefreshEvent
import ext.gone
import ext.visible
import glucose.GlucoseHelper
import app.torvimex.chat.GlucoseUnit
import glucose.MealStatus
import kotlinx.coroutines.launch
import record.RecordState
import app.ui.dpToPx
import app.network.api.UserSession as VipManager

/**
 * Holds the target fragment and the branch selector; being a Function1, one instance can be passed
 * wherever a one-argument lambda returning Unit is expected.
 */
class RecordCallback(
    @JvmField val fragment: BloodGlucoseRecordFragment,
    @JvmField val type: Int
) : Function1<Any?, Unit> {

    /**
     * Only branches 4, 5, 6 and the else branch read the argument, and each casts it unchecked, so
     * passing the wrong event type throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                // The FragmentAction built here is handed to the interstitial call together with
                // the host activity and the placement name.
                AdManager.showInterstitial(fragment.hostActivity, "Trend_Tracker_BS", FragmentAction(fragment, 1))
            }
            1 -> {
                // Does nothing while the view model has no UI state yet.
                val state = fragment.viewModel.uiState.value
                if (state != null) {
                    val items = mutableListOf(fragment.getString(R.string.blood_pressure_All1))
                    val statuses = state.statuses.toList()
                    // With a single recorded status there is nothing to filter, so "All" is dropped
                    if (statuses.size == 1) {
                        items.clear()
                    }
                    items.addAll(state.statuses.map { fragment.getString(it.nameRes) })
                    // With no status chosen, the "All" label is marked as the current choice.
                    val selected = fragment.getString(fragment.selectedStatus?.nameRes ?: R.string.blood_pressure_All1)
                    // The callback receives the same status snapshot that the labels were built
                    // from.
                    val dialog = CommonBottomScrollListDialog(items, selected, SelectionCallback(11, fragment, statuses))
                    dialog.show(fragment.parentFragmentManager)
                    Analytics.logEvent("BS_Home_State_Show", false)
                }
            }
            2 -> {
                fragment.changePeriod(true)
            }
            3 -> {
                fragment.changePeriod(false)
            }
            4 -> {
                val state = arg as RecordState
                val hasRecord = state.hasRecord
                val binding = fragment.binding
                if (binding != null) {
                    val guide = binding.layoutAddGuide
                    if (!hasRecord) {
                        Analytics.logEvent("BS_Guid_Show", false)
                        guide.tvContent.text = fragment.getString(R.string.blood_pressure_AddContent1) + "\n" +
                                fragment.getString(R.string.blood_pressure_AddContent2)
                        guide.tvAddNow.text = fragment.getString(R.string.blood_pressure_AddNow)
                        guide.llAddNow.visible()
                    } else {
                        guide.llAddNow.gone()
                        // This reads the visibility from before the update at the guide visibility
                        // line below, so "BS_Home_Show" is logged only when the guide was
                        // INVISIBLE before this call.
                        if (guide.root.visibility == View.INVISIBLE) {
                            Analytics.logEvent("BS_Home_Show", false)
                        }
                    }
                    // The add button appears only when records exist and the host is not
                    // MainActivity.
                    binding.ivAdd.visibility =
                        if (hasRecord && fragment.hostActivity !is MainActivity) View.VISIBLE else View.GONE
                    guide.root.visibility = if (!hasRecord) View.VISIBLE else View.INVISIBLE
                    val guideRoot = guide.root
                    if (guideRoot.isVisible) {
                        binding.recyclerView.scrollToPosition(0)
                        // Place the guide below the status bar layout
                        val params = guideRoot.layoutParams as ViewGroup.MarginLayoutParams
                        val height = fragment.statusBinding.layoutStatus.height
                        // For example, 12 dp plus a status layout 40 px high gives a top margin of
                        // dpToPx(12) + 40; if the layout has not been measured yet, its height
                        // adds 0.
                        params.topMargin = fragment.dpToPx(12) + height
                        guideRoot.layoutParams = params
                    }
                    fragment.barchartBinding.tvAdDesc.isVisible = hasRecord
                    fragment.barchartBinding.ivLock.isVisible = hasRecord
                }
                // Auto-selects only when nothing was chosen: a single status becomes the
                // selection, otherwise it stays null, meaning "All".
                if (fragment.selectedStatus == null) {
                    val statuses = state.statuses
                    fragment.selectedStatus = if (statuses.size == 1) statuses.first() else null
                }
                fragment.statusBinding.tvStatus?.setText(fragment.selectedStatus?.nameRes ?: R.string.blood_pressure_All1)
                // If no option matches the stored range, the current range selection is left
                // unchanged.
                val option = fragment.rangeOptions.firstOrNull { it.range == AppConfig.glucoseRange }
                if (option != null) {
                    fragment.selectRange(option)
                }
                // Sample bars are shown only when the chart is locked, the chart ad flag is on and
                // the user is not VIP; the early return skips the real chart and latest-value
                // update but still fills the record list.
                if (!AppConfig.chartUnlocked && AppConfig.showChartAd) {
                    // Locked chart: show sample data instead of the user's records
                    if (!VipManager.isVip()) {
                        val sample = com.bumptech.glide.CommonUtils.sampleGlucoseBars()
                        val max = sample.second.toInt()
                        // For example, a sample maximum of 10 gives 10 % 3 + 10 = 11 as the first
                        // axis argument.
                        fragment.barchartBinding.barChart?.setAxis(max % 3 + max, 0, 4)
                        fragment.barchartBinding.barChart?.setSampleData(sample.first, true)
                        fragment.recordAdapter.setList(state.records)
                        return
                    }
                }
                val entries = state.barEntries
                // For example, a highest bar of 7.5 gives (7.5 * 1.1).toInt() = 8; a latest value
                // of 8.0 bumps this to 9, and the axis line below then passes 9 % 4 + 9 = 10.
                var max = (entries.maxOf { it.value } * 1.1).toInt()
                val latest = state.latest
                if ((latest?.bloodGlucoseValue ?: 0.0f) >= max) {
                    max++
                }
                fragment.barchartBinding.barChart?.setAxis(max % 4 + max, 0, 5)
                fragment.barchartBinding.barChart?.setData(entries, true)
                // When there is no latest reading, a fixed 60.0 converted to mmol/L is shown,
                // coloured by its after-meal evaluation or the default color if that gives no
                // level.
                if (latest?.bloodGlucoseValue == null) {
                    val defaultColor = ContextCompat.getColor(fragment.requireContext(), R.color.c5)
                    val converted = GlucoseHelper.convert(60.0f, GlucoseUnit.MMOL_L)
                    fragment.simpleBinding.tvValue?.setText(converted.first.toString())
                    fragment.simpleBinding.tvUnit?.setText(converted.second.label)
                    fragment.simpleBinding.tvValue?.setTextColor(
                        GlucoseHelper.evaluate(MealStatus.AFTER_MEAL_1, 60.0f).level?.color ?: defaultColor
                    )
                }
                fragment.recordAdapter.setList(state.records)
            }
            5 -> {
                val event = arg as GlucoseRecordEvent
                fragment.lifecycleScope.launch {
                    // A null id is looked up as 0L; refresh runs whether or not a record is found.
                    val entity = fragment.viewModel.getRecordById(event.id ?: 0L)
                    if (entity != null) {
                        // Drop the status filter when the changed record no longer matches it
                        val status = fragment.selectedStatus
                        if (status != null && status.code != entity.bloodGlucoseStatus) {
                            fragment.selectedStatus = null
                        }
                    }
                    fragment.refresh()
                }
            }
            6 -> {
                val event = arg as LoginEvent
                val action = event.action
                // && binds tighter than ||, so a logout always refreshes, while a login refreshes
                // only when it succeeded.
                if (action == LoginAction.LOGOUT || action == LoginAction.LOGIN && event.success) {
                    fragment.refresh()
                }
            }
            else -> {
                // Every type not listed above lands here; the cast only asserts the argument type
                // before refreshing.
                arg as RefreshEvent
                fragment.refresh()
            }
        }
    }
}
