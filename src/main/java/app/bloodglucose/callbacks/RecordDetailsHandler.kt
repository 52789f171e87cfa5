/*
 * Reacts to events on the glucose add and edit screen, chosen by caseIndex. After a save it
 * broadcasts the changed record id and then either shows a guide dialog or finishes. Other cases
 * store a picked time, check typed text before asking for a delayed save, switch units, or route
 * the save button through ToolbarActivity.openPlace. Cases 3 to 5 update the field text or the
 * unit first and only then call saveRecord.
 */
package app.bloodglucose.callbacks

import app.torvimex.chat.GlucoseUnit
import app.torvimex.chat.MeasureType
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.dialog.NoticeGuideDialog
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.event.ConversationIdEvent
import live.LiveServiceHelper
import app.tracking.Analytics

class RecordDetailsHandler(private val activity: BloodGlucoseRecordDetailsActivity, private val caseIndex: Int) : Function1<Any?, Unit> {
    public override operator fun invoke(anObject: Any?) {
        when (caseIndex) {
            0 -> {
                val conversationEntity = anObject as BloodGlucoseEntity?

                LiveServiceHelper.sendUpdateMessage(activity, MeasureType.Sugar)
                // A null entity gives a cid of 0 in the event.
                val event = ConversationIdEvent(conversationEntity?.cid ?: 0L)
                // The event is keyed by its class name and is posted before the dialog appears, so
                // listeners hear of the change whatever happens to the dialog.
                ApplicationScopeViewModelProvider.getViewModel()
                    .postEvent(ConversationIdEvent::class.java.name, event)
                // One runnable backs both the dialog's action and, through DismissCallback, its
                // dismissal, so either way of leaving the dialog runs it.
                val runnable = androidx.browser.trusted.DeferredCallbackRunnable(16, conversationEntity, activity)
                NoticeGuideDialog.show(
                    activity,
                    MeasureType.Sugar,
                    RunnableFunction(runnable, 0),
                    DismissCallback(runnable, 0)
                )
                return
            }
            1 -> {
                val cid = anObject as Long?

                LiveServiceHelper.sendUpdateMessage(activity, MeasureType.Sugar)
                // Unlike case 0, the cid is passed on as is, null included.
                val event = ConversationIdEvent(cid)
                ApplicationScopeViewModelProvider.getViewModel()
                    .postEvent(ConversationIdEvent::class.java.name, event)
                activity.finish()
            }
            2 -> {
                val it = anObject as Long

                if (activity.isEdit) {
                    Analytics.trackEvent("BS_EditePage_SelectTime_Save_Click", "From" to activity.from.from)
                } else {
                    Analytics.trackEvent("BS_AddPage_SelectTime_Save_Click", "From" to activity.from.from)
                }
                // The picked time is only stored on the entity being edited, not saved here.
                activity.curEntity.addTimeStamp = it
            }
            3 -> {
                val value = anObject as String
                // An empty field is treated as "0".
                val valuePressure = if (value.length == 0) "0" else value
                var ex = 0f
                try {
                    // A trailing separator is stripped and a comma becomes a decimal point: "12."
                    // gives 12, "7," gives 7, "5,6" gives 5.6. Unparseable text leaves ex at 0.
                    ex =
                        if (valuePressure.endsWith(".")) valuePressure.replace(".", "").toFloat()
                        else if (valuePressure.endsWith(",")) valuePressure.replace(",", "").toFloat()
                        else if (valuePressure.contains(",")) valuePressure.replace(",", ".").toFloat()
                        else valuePressure.toFloat()
                } catch (ignored: Exception) {
                }
                // Drop the last typed character when the value exceeds 999 or has more than one decimal
                try {
                    // For example, typing "1000" gives 1000 > 999, so the text is cut back to
                    // "100" and the cursor is kept at position 3 at most.
                    if (ex > 999f) {
                        val selection: Int = activity.getBinding().etBloodGlucoseValue.getSelectionStart()
                        activity.getBinding().etBloodGlucoseValue.setText(
                            value.substring(0, value.length - 1)
                        )
                        activity.getBinding().etBloodGlucoseValue.setSelection(
                            selection.coerceAtMost(3)
                        )
                    }
                    // A dot or a comma splits the decimal part here; "5.67" is trimmed to "5.6".
                    val values: List<String> = valuePressure.split(".", ",")
                    if (values.size > 1) {
                        if (values[1].length > 1) {
                            val selection: Int = activity.getBinding().etBloodGlucoseValue.getSelectionStart()
                            activity.getBinding().etBloodGlucoseValue.setText(
                                value.substring(0, value.length - 1)
                            )
                            activity.getBinding().etBloodGlucoseValue.setSelection(
                                selection.coerceAtMost(3)
                            )
                        }
                    }
                } catch (ignored: Exception) {
                }
                // A save is requested on every change, even after a trim or a failed parse, with a
                // delay of 500 where unit switches use 10.
                BloodGlucoseRecordDetailsActivity.saveRecord(activity, 500L)
                return
            }
            4 -> {
                // The unit is set before saveRecord so the save sees the new unit.
                activity.unit = GlucoseUnit.MG_DL
                BloodGlucoseRecordDetailsActivity.saveRecord(activity, 10L)
                return
            }
            5 -> {
                activity.unit = GlucoseUnit.MMOL_L
                BloodGlucoseRecordDetailsActivity.saveRecord(activity, 10L)
                return
            }
            else -> {
                // The save click is logged for edit or add mode, then the actual save,
                // GlucoseEditorRunnable case 0, is handed to openPlace as a wrapped callback.
                if (activity.isEdit) {
                    Analytics.trackEvent("BS_EditePage_Save_Click", "From" to activity.from.from)
                } else {
                    Analytics.trackEvent("BS_AddPage_Save_Click", "From" to activity.from.from)
                }
                ToolbarActivity.openPlace(
                    activity,
                    "BloodSugar_Save",
                    RunnableFunction(
                        GlucoseEditorRunnable(activity, 0),
                        1
                    )
                )
                return
            }
        }
    }


}
