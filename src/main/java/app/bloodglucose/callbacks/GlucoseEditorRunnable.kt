/*
 * Runs one of two jobs chosen by kind: 0 saves the current glucose entity through the view model
 * in the screen's selected unit, and any other value focuses the value field and opens the soft
 * keyboard on it.
 */
package app.bloodglucose.callbacks

import android.view.inputmethod.InputMethodManager
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity

class GlucoseEditorRunnable(
    private val activity: BloodGlucoseRecordDetailsActivity,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // An edited record gets syncStatus 2 before saving; a new record keeps the status
                // it was created with.
                if (activity.isEdit) {
                    activity.curEntity.syncStatus = 2
                }
                val model = activity.getViewModel()
                val entity = activity.curEntity
                val unit = activity.unit
                model.saveRecord(entity, unit)
            }
            else -> {
                val binding = activity.getBinding()
                binding.etBloodGlucoseValue.requestFocus()
                (activity.getSystemService("input_method") as InputMethodManager).showSoftInput(binding.etBloodGlucoseValue, 1)
            }
        }
    }
}
