/*
 * Routes clicks and events of the heart rate record screen to HeartRateRecordFragment, with the
 * constructor's kind choosing one branch of invoke. Kinds 0 to 3 handle clicks: a rewarded ad, a
 * status filter dialog and switching the data type. Kind 4 renders HeartRateViewData into the
 * guide, chart and list. Kinds 5 and 6, and any other kind, react to events by refreshing data.
 * The fragment's selectedDate is shared state: kind 4 may set it when only one status exists, and
 * kind 5 clears it when a new record's status differs.
 */
package app.heartrate.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import ads.helper.AdHelper
import app.coroutine.HeartRateViewData
import app.coroutine.QueryLatestHeartRateJob
import app.event.AdUtils
import app.event.LoginAction
import app.event.LoginEvent
import app.event.LoginResultEvent
import app.event.LongIdEvent
import app.loading.ViewLoadingHelper
import app.result.callbacks.ResultAdCallback
import app.settings.AppPrefs
import app.tracking.Analytics
import app.ui.callbacks.DispatchLambda
import app.ui.fragmentDpToPx
import com.fentevan.health.R
import com.fentevan.health.db.entity.HeartRateEntity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.dialog.CommonBottomScrollListDialog
import com.fentevan.health.ui.fragment.heartrate.HeartRateRecordFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartRateRecordHandler(
    private val fragment: HeartRateRecordFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        when (kind) {
            0 -> {
                val view = target as View
                AdHelper.showReward(
                    fragment.hostActivity,
                    "Trend_Tracker_HR",
                    ResultAdCallback(fragment, 2)
                )
            }

            1 -> {
                val view = target as View
                val viewData = fragment.viewModel.barEntriesData.value
                // No dialog is shown until bar entry data has been loaded.
                if (viewData != null) {
                    val items = mutableListOf(fragment.getString(R.string.blood_pressure_All1))
                    val statusSet = viewData.statusSet
                    val statusList = statusSet.toList()
                    // With exactly one status, "All" is dropped, so items and statusList line up
                    // index for index; otherwise "All" sits at index 0 and each status one slot
                    // later.
                    if (statusList.size == 1) {
                        items.clear()
                    }
                    val names = statusSet.map { fragment.getString(it.nameRes) }
                    items.addAll(names)
                    val selected = fragment.selectedDate
                    // The highlighted label falls back to "All" when selectedDate is null.
                    val current = fragment.getString(selected?.nameRes ?: R.string.blood_pressure_All1)
                    // The picked label is turned back into its index in items and handed with
                    // statusList to DispatchLambda kind 13; indexOf returns the first match, so
                    // duplicate labels resolve to the earliest one.
                    CommonBottomScrollListDialog(
                        items,
                        current,
                        { picked -> DispatchLambda(13, fragment, statusList)(items.indexOf(picked)) }
                    ).showSafely(fragment.parentFragmentManager)
                    Analytics.logEvent("HR_ListPage_State_Show", false)
                }
            }

            2 -> {
                val view = target as View
                fragment.switchDataType(true)
            }

            3 -> {
                val view = target as View
                fragment.switchDataType(false)
            }

            4 -> {
                val viewData = target as HeartRateViewData
                val hasData = viewData.hasData
                fragment.binding?.let { b ->
                    val bin = b.guideBinding
                    // With no data, the guide shows the add prompt and the llAddNow pulse starts;
                    // with data, the pulse is cancelled.
                    if (!hasData) {
                        bin.guideText.text =
                            fragment.getString(R.string.blood_pressure_AddContent1) + "\n" +
                                fragment.getString(R.string.blood_pressure_AddContent2)
                        bin.addRecordText.text = fragment.getString(R.string.blood_pressure_AddNow)
                        ViewLoadingHelper.startPulse(bin.llAddNow)
                        Analytics.logEvent("HR_ListPage_Empty_Show", false)
                    } else {
                        ViewLoadingHelper.cancelPulse(bin.llAddNow)
                        // This runs before bin.root's visibility is reassigned below, so it sees
                        // the state left by the previous render and logs the event only when that
                        // state was INVISIBLE.
                        if (bin.root.visibility == View.INVISIBLE) {
                            Analytics.logEvent("HR_ListPage_Show", false)
                        }
                    }
                    // The add button appears only when there is data and the host is not
                    // MainActivity.
                    b.addButton.visibility =
                        if (hasData && fragment.hostActivity !is MainActivity) View.VISIBLE else View.GONE
                    bin.root.visibility =
                        if (!hasData) View.VISIBLE else View.INVISIBLE
                    // When the guide is visible, the list is scrolled to the top and the guide's
                    // top margin becomes 12 dp in pixels plus viewSource's current height.
                    if (bin.root.visibility == View.VISIBLE) {
                        b.recentList.scrollToPosition(0)
                        val params = bin.root.layoutParams as ViewGroup.MarginLayoutParams
                        val statusHeight = fragment.statusBinding.viewSource.height
                        params.topMargin = fragmentDpToPx(fragment, 12) + statusHeight
                        bin.root.layoutParams = params
                    }
                    fragment.barchartBinding.tvAdDesc.visibility =
                        if (hasData) View.VISIBLE else View.GONE
                    fragment.barchartBinding.ivLock.visibility =
                        if (hasData) View.VISIBLE else View.GONE
                }
                // A filter is chosen automatically only when none is set, and only when exactly
                // one status exists; with several statuses it stays null, which means "All".
                if (fragment.selectedDate == null) {
                    val statusSet = viewData.statusSet
                    fragment.selectedDate = if (statusSet.size == 1) statusSet.first() else null
                }
                val tvStatus = fragment.statusBinding.tvStatus
                if (tvStatus != null) {
                    val selected = fragment.selectedDate
                    tvStatus.setText(selected?.nameRes ?: R.string.blood_pressure_All1)
                }
                val lastShowHeartRateRecordDataType = AppPrefs.lastShowHeartRateRecordDataType
                // Restores the data type saved in AppPrefs; if no entry in dataTypes matches,
                // showStatValue is not called.
                for (item in fragment.dataTypes) {
                    if (item.type == lastShowHeartRateRecordDataType) {
                        fragment.showStatValue(item)
                        break
                    }
                }
                val barEntryList = viewData.barEntryList
                // With no bar entries, the chart and the bottom list keep their previous content.
                if (barEntryList.isNotEmpty()) {
                    // The axis top is 10% above the tallest bar, truncated: a maximum of 95 gives
                    // 104, and 104 % 4 + 104 = 104 is passed on; a maximum of 100 gives 110, and
                    // 110 % 4 + 110 = 112.
                    val maxValue = barEntryList.maxOf { it.value }
                    val axisMax = (maxValue * 1.1).toInt()
                    AdUtils.logPressureDebug("barEntryList ${barEntryList.size}")
                    val chartView = fragment.barchartBinding.viewChart
                    if (chartView != null) {
                        chartView.setAxisRange(axisMax % 4 + axisMax, 0, 5)
                    }
                    val chartView2 = fragment.barchartBinding.viewChart
                    if (chartView2 != null) {
                        chartView2.setData(barEntryList, true)
                    }
                    fragment.adapter.setList(viewData.bottomListData)
                }
            }

            5 -> {
                val event = target as LongIdEvent
                // The query runs on the IO dispatcher inside the fragment's lifecycle scope, so it
                // is cancelled along with that lifecycle.
                fragment.lifecycleScope.launch {
                    val model = fragment.viewModel
                    // A null id is queried as 0.
                    val id: Long = event.id ?: 0L
                    val entity: HeartRateEntity? =
                        withContext(Dispatchers.IO, QueryLatestHeartRateJob(id))
                    if (entity != null) {
                        val selected = fragment.selectedDate
                        // If the new record's bmpStatus differs from the active filter, the filter
                        // is reset to "All" before refreshing; a null entity leaves the filter as
                        // it is.
                        if (selected != null && selected.value != entity.bmpStatus) {
                            fragment.selectedDate = null
                        }
                    }
                    fragment.refreshData()
                }
            }

            6 -> {
                val loginResultEvent = target as LoginResultEvent
                // Refreshes after any logout or after a successful login; failed logins and other
                // actions are ignored.
                if (loginResultEvent.action == LoginAction.LOGOUT || (loginResultEvent.action == LoginAction.LOGIN && loginResultEvent.isSuccess)) {
                    fragment.refreshData()
                }
            }

            else -> {
                // The cast only checks that the event is a LoginEvent; the refresh itself happens
                // every time.
                target as LoginEvent
                fragment.refreshData()
            }
        }
    }

}
