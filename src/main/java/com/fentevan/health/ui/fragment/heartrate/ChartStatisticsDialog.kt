package com.fentevan.health.ui.fragment.heartrate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.coroutine.HeartRateViewData
import app.torvimex.chat.ActivityStatus
import com.fentevan.health.R
import com.fentevan.health.ui.dialog.CommonBottomScrollListDialog

/**
 * The heart-rate record page's status filter: the statuses of the loaded readings (after "All"
 * when there are several) in a bottom list; the pick goes to [cancelListener], null for "All".
 */
class ChartStatisticsDialog(
    private val selectedDate: ActivityStatus?,
    private val chartDate: HeartRateViewData?,
    private val lifecycleOwner: Fragment
) {
    var cancelListener: ((ActivityStatus?) -> Unit)? = null

    fun show(manager: FragmentManager, tag: String) {
        val statuses = chartDate?.statusSet?.toList() ?: return
        val context = lifecycleOwner.requireContext()
        val all = context.getString(R.string.blood_pressure_All1)
        val names = statuses.map { context.getString(it.nameRes) }
        val items = if (statuses.size == 1) names else listOf(all) + names
        val current = selectedDate?.let { context.getString(it.nameRes) } ?: all
        CommonBottomScrollListDialog(items, current) { picked ->
            cancelListener?.invoke(statuses.getOrNull(names.indexOf(picked)))
        }.show(manager, tag)
    }

    companion object {
        /** [title] heads the page's chart; the list itself shows no title. */
        fun newInstance(title: String, selectedDate: ActivityStatus?, chartDate: HeartRateViewData?, lifecycleOwner: Fragment) =
            ChartStatisticsDialog(selectedDate, chartDate, lifecycleOwner)
    }
}
