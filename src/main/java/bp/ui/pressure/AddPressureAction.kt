/*
 * Routes callbacks for the add/edit blood pressure screen by the mode fixed at construction. Mode
 * 0 checks and saves the activity's current entity, and mode 1 writes a picked time into that
 * entity. Modes 2 and above wrap the entity in a BloodPressureResult and pass it, keyed by its
 * class name, to the object returned by ApplicationScopeViewModelProvider.a(). Mode 2 then shows a
 * guide dialog, while any other mode finishes the activity.
 */
package bp.ui.pressure

import androidx.browser.trusted.DeferredCallbackRunnable
import androidx.constraintlayout.helper.widget.ScreenActionRunnable
import app.torvimex.chat.MeasureType
import app.bloodglucose.callbacks.DismissCallback
import app.bloodglucose.callbacks.RunnableFunction
import app.event.BloodPressureResult
import app.msg.ToastUtil
import app.tracking.Analytics
import app.util.AppHelper
import com.fentevan.health.R
import com.fentevan.health.ui.activity.pressure.AddPressureActivity
import com.fentevan.health.ui.dialog.NoticeGuideDialog
import com.common.android.flowbus.ApplicationScopeViewModelProvider

class AddPressureAction(val activity: AddPressureActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                // With no entity there is nothing to save, so the click is ignored.
                val item = activity.entity ?: return
                //点击了保存血压记录
                // event name and parameters are built here but nothing sends them
                val eventId = if (activity.isEditing) "BP_EditePage_Save_Click" else "BP_AddPage_Save_Click"
                val params = arrayOf(Pair("From", activity.source?.name ?: ""))
                // A reading whose contract value is below its diastole value, e.g. 70 over 80,
                // gets a toast and is not saved; equal values pass the check.
                if (item.contract < item.diastole) {
                    ToastUtil.show(R.string.blood_pressure_BloodPressure_Toast)
                    return
                }
                // Reached only after the check passes; the runnable gets code 21, the activity and
                // the entity.
                DeferredCallbackRunnable(21, activity, item).run()
            }
            1 -> {
                // The caller must pass a Long here, or the cast throws ClassCastException.
                val time = o as Long
                // With no entity the picked time is dropped.
                activity.entity?.addTimeStamp = time
                if (activity.isEditing) {
                    Analytics.logEvent("BP_EditePage_SelectTime_Save_Click", false)
                }
            }
            2 -> {
                AppHelper.startResidentUpdate(activity, MeasureType.Pressure)
                val item = activity.entity
                if (item != null) {
                    // The flag is the inverse of isEditing, so a new record sends true and an
                    // edited one sends false; the final branch always sends false.
                    val result = BloodPressureResult(item, !activity.isEditing)
                    val core = ApplicationScopeViewModelProvider.a()
                    core.d(BloodPressureResult::class.java.name, result)
                }
                // Both dialog callbacks share this one runnable with code 26 and wrap it with
                // codes 2 and 3.
                val action = ScreenActionRunnable(activity, 26)
                NoticeGuideDialog.show(
                    activity,
                    MeasureType.Pressure,
                    RunnableFunction(action, 2),
                    DismissCallback(action, 3)
                )
            }
            else -> {
                // Does the same as mode 2 but shows no guide dialog; the activity closes right
                // after.
                AppHelper.startResidentUpdate(activity, MeasureType.Pressure)
                val item = activity.entity
                if (item != null) {
                    val result = BloodPressureResult(item, false)
                    val core = ApplicationScopeViewModelProvider.a()
                    core.d(BloodPressureResult::class.java.name, result)
                }
                activity.finish()
            }
        }
    }
}
