/*
 * Handles a click on the delete action of a record details screen by logging an analytics event
 * and showing a confirmation dialog whose confirm button runs the delete callback. The kind field
 * picks the branch: 0 treats the host as the blood glucose details screen, and any other value
 * treats it as the heart rate details screen. Both branches use the same dialog strings and differ
 * only in the event logged and the confirm callback.
 */
package app.bloodglucose.callbacks

import android.view.View
import com.fentevan.health.R
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.fentevan.health.ui.base.ToolbarActivity
import app.dialog.CommonTipDialogBuilder
import app.heartrate.callbacks2.HeartRateDeleteConfirmListener
import app.onboarding.LazyValueProvider
import app.tracking.Analytics

/**
 * activity must be the concrete screen that matches kind, because onClick casts it; a mismatch
 * throws ClassCastException on click.
 */
class GlucoseDeleteClickListener(
    private val activity: ToolbarActivity<*, *>,
    private val recordId: Long,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = activity as BloodGlucoseRecordDetailsActivity
                Analytics.trackEvent(
                    "BS_EditePage_Delete_Click",
                    "From" to activity.from.from
                )
                CommonTipDialogBuilder(
                    R.string.blood_pressure_DeleteDialoge_Title,
                    R.string.blood_pressure_DeleteDialoge_Content,
                    null
                ).apply {
                    // The delete only runs if the user confirms; recordId is passed on to the
                    // confirm callback with its own kind 0.
                    setConfirmButton(
                        R.string.blood_pressure_EditeDialoge_Confirm,
                        DeleteRecordAction(activity, recordId, 0)
                    )
                    setCloseButton(R.string.blood_pressure_EditeDialoge_Cancle, { LazyValueProvider(8)() })
                }.show2(activity.supportFragmentManager)
            }
            else -> {
                val activity = activity as HeartRateRecordDetailsActivity
                // Unlike the glucose branch, this one sends no source property with its event.
                Analytics.logEvent("HR_EditePage_Delete_Click", false)
                CommonTipDialogBuilder(R.string.blood_pressure_DeleteDialoge_Title, R.string.blood_pressure_DeleteDialoge_Content, null).apply {
                    setConfirmButton(
                        R.string.blood_pressure_EditeDialoge_Confirm,
                        HeartRateDeleteConfirmListener(activity, recordId, 0)
                    )
                    setCloseButton(R.string.blood_pressure_EditeDialoge_Cancle, { LazyValueProvider(12)() })
                }.show2(activity.supportFragmentManager)
            }
        }
    }
}
