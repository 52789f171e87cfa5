/*
 * Zero-argument actions for the glucose record details screen, chosen by caseIndex. Case 0 routes
 * back navigation through ToolbarActivity.openPlace with case 1, the real back press, as its
 * callback. Case 2 logs the time picker view for edit or add mode. Any other index focuses the
 * value field and posts GlucoseEditorRunnable case 1 after 800 ms.
 */
package app.bloodglucose.callbacks

import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.base.ToolbarActivity
import app.tracking.Analytics

class RecordDetailsAction(private val activity: BloodGlucoseRecordDetailsActivity, private val caseIndex: Int) : Function0<Any> {
    public override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                ToolbarActivity.openPlace(activity, "BloodSugar_Back", RecordDetailsAction(activity, 1)::invoke)
                return Unit
            }
            1 -> {
                return activity.superBackPressed()
            }
            2 -> {
                if (activity.isEdit) {
                    Analytics.trackEvent("BS_EditePage_SelectTime_Show", "From" to activity.from.from)
                } else {
                    Analytics.trackEvent("BS_AddPage_SelectTime_Show", "From" to activity.from.from)
                }
                return Unit
            }
            else -> {
                activity.getBinding().etBloodGlucoseValue.requestFocus()

                // invoke returns Any because this branch yields the Boolean from postDelayed,
                // while the others return Unit or the result of superBackPressed.
                return activity.getBinding().etBloodGlucoseValue.postDelayed(
                    GlucoseEditorRunnable(activity, 1),
                    800L
                )
            }
        }
    }
}
