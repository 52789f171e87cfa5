/*
 * Handles three events on the blood glucose history screen, chosen by caseIndex: opening the
 * status filter picker, showing newly loaded history data, and reacting to a changed record. Cases
 * 0 and 1 read and write the activity's status filter, which the picker marks as checked and the
 * header label shows. The default case hands off to HistoryEntityLoader, which may clear that
 * filter before it reloads.
 */
package app.bloodglucose.callbacks

import androidx.lifecycle.lifecycleScope
import app.torvimex.chat.GlucoseMealStatus as BloodGlucoseStatus
import com.fentevan.health.R
import com.fentevan.health.db.entity.SwitchActionFunction
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.fentevan.health.ui.dialog.CommonBottomScrollListDialog
import app.coroutine.GlucoseHistoryViewData
import app.event.ConversationIdEvent
import kotlinx.coroutines.launch
import app.tracking.Analytics
import app.ui.callbacks.BloodGlucoseListItem

class HistoryPageCallback(private val activity: BloodGlucoseHistoryActivity, private val caseIndex: Int) : Function1<Any?, Unit> {
    override operator fun invoke(anObject: Any?) {
        when (caseIndex) {
            0 -> {
                val ver: GlucoseHistoryViewData? = activity.getViewModel().historyLiveData.value
                // Without loaded history data the picker is not shown and nothing is logged.
                if (ver != null) {
                    // The "All" label goes first, so statuses {A, B} give ["All", A, B], while a
                    // single status A gives just [A].
                    val strings: MutableList<String> = mutableListOf(activity.getString(R.string.blood_pressure_All1))
                    @Suppress("UNCHECKED_CAST")
                    val set: Set<BloodGlucoseStatus> = ver.statusSet as Set<BloodGlucoseStatus>
                    val listStatus: List<BloodGlucoseStatus> = set.toList()
                    // With a single status there is no "all" option
                    if (listStatus.size == 1) {
                        strings.clear()
                    }
                    val listName = ArrayList<String>()
                    // Names come from the same set as listStatus, so both lists follow one
                    // iteration order.
                    val iterator: Iterator<BloodGlucoseStatus> = set.iterator()
                    while (iterator.hasNext()) {
                        listName.add(activity.getString(iterator.next().nameRes))
                    }
                    strings.addAll(listName)
                    // With no filter set, "All" is the checked entry.
                    val checkName: String = activity.getString(
                        activity.status?.nameRes ?: R.string.blood_pressure_All1
                    )
                    CommonBottomScrollListDialog(
                        strings,
                        checkName,
                        SwitchActionFunction(
                            17,
                            activity,
                            listStatus
                        )
                    ).showSafely(activity.supportFragmentManager)
                    Analytics.logEvent("BS_HistoryPage_State_Show", false)
                }
            }
            1 -> {
                val viewData = anObject as GlucoseHistoryViewData

                if (viewData.hasData) {
                    Analytics.trackEvent("BS_HistoryPage_Show", "From" to activity.from.name)
                } else {
                    Analytics.trackEvent("BS_HistoryPage_NoData_Show", "From" to activity.from.name)
                }
                // Only an unset filter is derived: a single status in the data becomes the filter,
                // otherwise it stays null and the label reads "All".
                if (activity.status == null) {
                    @Suppress("UNCHECKED_CAST")
                    val statusSet: Set<BloodGlucoseStatus> = viewData.statusSet as Set<BloodGlucoseStatus>
                    activity.status = if (statusSet.size == 1) statusSet.first() else null
                }
                activity.getBinding().tvStatus.setText(
                    activity.status?.nameRes ?: R.string.blood_pressure_All1
                )
                // The status row is shown only when there is data.
                com.bumptech.glide.CommonUtils.setVisible(activity.getBinding().llStatus, viewData.hasData)
                @Suppress("UNCHECKED_CAST")
                activity.adapter.setList(viewData.listData as List<BloodGlucoseListItem>)
            }
            else -> {
                val event = anObject as ConversationIdEvent
                // The load runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    HistoryEntityLoader(activity, event)()
                }
            }
        }
    }
}
