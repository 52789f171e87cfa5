/*
 * Handles three kinds of events for the heart-rate history screen, all sharing
 * activity.activityStatus as the selected status filter, where null means "All". Kind 0 renders a
 * loaded ViewData. It toggles the status view, picks a default filter, fills the record adapter
 * and logs a page-show or no-data event. Kind 1 reacts to a LongIdEvent: it looks up the record in
 * a lifecycle coroutine, may clear the filter, and reloads the history. Any other kind opens a
 * bottom list dialog of the statuses in the current history data, whose choice is handled by
 * SwitchActionFunction 19.
 */
package app.heartrate.callbacks2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.coroutine.ViewData
import app.event.LongIdEvent
import app.tracking.Analytics
import app.torvimex.chat.ActivityStatus
import app.ui.callbacks.HeartRateListItem
import com.fentevan.health.ui.adapter.HeartRateRecordAdapter
import com.fentevan.health.R
import com.fentevan.health.db.entity.SwitchActionFunction
import com.fentevan.health.ui.activity.heartrate.HeartRateHistoryActivity
import com.fentevan.health.ui.dialog.CommonBottomScrollListDialog
import kotlinx.coroutines.launch

internal class HistoryLoadHandler(
    private val activity: HeartRateHistoryActivity,
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                (arg as ViewData).apply {
                    com.bumptech.glide.CommonUtils.setVisible(activity.binding.status, hasData)
                    // The default is picked only while no filter is set, so an existing selection
                    // survives every later reload.
                    if (activity.activityStatus == null) {
                        activity.activityStatus = statusSet.takeIf { s -> s.size == 1 }?.first() as ActivityStatus? // 选中只有一种状态时，选中单个状态；其余默认全部
                    }
                    // With no filter selected, the label shows the "All" string.
                    activity.binding.statusText.setText(activity.activityStatus?.nameRes ?: R.string.blood_pressure_All1)

                    // The lazy value must already be a HeartRateRecordAdapter, or the cast throws.
                    val adapter = activity.lazyLoader.value as HeartRateRecordAdapter

                    @Suppress("UNCHECKED_CAST")
                    adapter.setList(listData as List<HeartRateListItem>)

                    Analytics.logEvent(
                        if (hasData) "HR_HistroryPage_Show" else "HR_HistroryPage_NoData_Show", "From" to activity.sourceType.name
                    )
                }
            }

            1 -> {
                (arg as LongIdEvent).apply {
                    activity.apply {
                        lifecycleScope.launch {
                            // A null event id is looked up as 0.
                            val latestEntity = viewModel.findRecordById(id ?: 0L)

                            // The filter is cleared only when a record is found, a filter is set,
                            // and the record's status differs from it. The reload then runs with
                            // "All"; a missing record leaves the filter unchanged.
                            if (latestEntity != null && activityStatus != null && activityStatus?.value != latestEntity.bmpStatus) {
                                activityStatus = null
                            }
                            loadHistory()
                        }
                    }
                }
            }

            else -> {
                arg as View
                // Nothing happens until history data has loaded at least once.
                val historyData = activity.viewModel.historyData.value as ViewData?
                if (historyData != null) {
                    Analytics.logEvent("HR_HistroryPage_State_Show", false)

                    // With statuses {A}, the dialog lists only [A]. With {A, B}, it lists ["All",
                    // A, B], while statusList holds just [A, B]. Both lists follow the iteration
                    // order of statusSet.
                    val itemList = mutableListOf(activity.getString(R.string.blood_pressure_All1))

                    val statusList = historyData.statusSet.toList().apply {
                        if (size == 1) itemList.clear()
                    }

                    itemList.addAll(historyData.statusSet.map { activity.getString((it as ActivityStatus).nameRes) })

                    CommonBottomScrollListDialog(
                        itemList,
                        activity.getString(activity.activityStatus?.nameRes ?: R.string.blood_pressure_All1),
                        SwitchActionFunction(19, activity, statusList),
                    ).showSafely(activity.supportFragmentManager)
                }
            }
        }
    }
}
