/*
 * Turns an integer action code into a click on the treatment-creation screen. Code 0 closes the
 * activity, 1 opens a frequency picker seeded with the current frequency, and 2 opens the
 * medicine-info dialog. Any other code opens the time picker.
 */
package app.medication

import android.view.View
import app.tracking.Analytics
import com.fentevan.health.ui.activity.medication.CreateTreatmentActivity
import com.fentevan.health.ui.dialog.MedicineFrequencyBottomDialog

class TreatmentActionClickListener(
    val action: Int, val activity: CreateTreatmentActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                Analytics.logEvent("Medicine_AddDetail_Intervals_Click", false)
                MedicineFrequencyBottomDialog(activity.frequency) {
                    // Each selection from the dialog is forwarded to a DispatchLambda built with
                    // this activity and code 0.
                    DispatchLambda(activity, 0)(it)
                }.showSafely(activity.supportFragmentManager)
            }
            2 -> {
                Analytics.logEvent("Medicine_AddDetail_Add_Click", false)
                activity.showMedicineInfoDialog(null, -1)
            }
            else -> {
                // Every code other than 0, 1 and 2 lands here, negative codes included.
                Analytics.logEvent("Medicine_AddDetail_TakeMedicineTime_Add_Click", false)
                activity.showPickTimeDialog(null, -1)
            }
        }
    }

}
