/*
 * Handles clicks on the treatment editor by action code: 0 validates and saves, 1 opens a
 * start-date picker, and any other code opens an end-date picker. Saving updates the view model's
 * existing TreatmentsWithAll in place, or builds a new one if there is none. It then launches
 * SaveTreatmentTask. The date pickers report back through DateSelectLambda, built with code 1 for
 * the start date and 0 for the end date.
 */
package app.medication

import android.view.View
import app.dialog.TimePattern
import app.loading.AppScopes
import app.msg.ToastUtil
import app.tracking.Analytics
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityCreateTreatmentBinding
import com.fentevan.health.db.entity.ColorStyle
import com.fentevan.health.db.entity.TreatmentEntity
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.fentevan.health.ui.activity.medication.CreateTreatmentActivity
import com.fentevan.health.ui.dialog.DateSelectDialog
import kotlinx.coroutines.launch
import app.medication.DateSelectLambda as AckResultCallback

class TreatmentEditClickListener(
    val activity: CreateTreatmentActivity,
    val binding: ActivityCreateTreatmentBinding,
    val action: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                Analytics.logEvent("Medicine_AddDetail_Save_Click", false)
                val name = activity.binding.etTreatmentName.text.toString()
                // Saving needs a non-blank name and at least one entry in each adapter. Otherwise
                // only a toast is shown and the button stays enabled.
                if (name.isBlank() || activity.medicationInfoAdapter.data.isEmpty() || activity.medicationTimeAdapter.data.isEmpty()){
                    ToastUtil.show(R.string.blood_pressure_Toast1)
                } else {
                    // The button is disabled before the async save starts, so repeated taps cannot
                    // launch a second save. Nothing in this listener re-enables it.
                    binding.btnSave.isEnabled = false
                    // A negative end time means no end date was chosen, so it becomes the start
                    // date. For example, start 1000 with end -1 gives end 1000.
                    if (activity.endTime < 0L){
                        activity.endTime = activity.startTime
                    }
                    val treatmentsWithAll = activity.viewModel.treatment?.let { old ->
                        old.apply {
                            treatment.name = binding.etTreatmentName.text.toString()
                            treatment.startTime = activity.startTime
                            treatment.endTime = activity.endTime
                            treatment.frequency = activity.frequency
                            // Keep only the marks whose medication time is unchanged
                            markList =
                                markList?.filter { mark ->
                                    val originalTime =
                                        medicationTimeList.find { time -> time.id == mark.targetTimeId }?.time ?: 0L
                                    // The original time falls back to 0L but the new time falls
                                    // back to null. So a mark whose time no longer exists in the
                                    // adapter is always dropped.
                                    val newTime =
                                        activity.medicationTimeAdapter.data.find { time -> time.id == mark.targetTimeId }?.time
                                    originalTime == newTime
                                }?.toMutableList()
                            medicationInfoList = activity.medicationInfoAdapter.data
                            medicationTimeList = activity.medicationTimeAdapter.data
                        }
                    } ?: TreatmentsWithAll(TreatmentEntity(binding.etTreatmentName.text.toString(), System.currentTimeMillis(), activity.startTime, activity.endTime, activity.frequency, ColorStyle.getRandom()), activity.medicationInfoAdapter.data, activity.medicationTimeAdapter.data)
                    // The save is launched with SaveTreatmentTask as the coroutine block, so
                    // onClick returns before saving finishes.
                    AppScopes.appScope.launch(block = SaveTreatmentTask(treatmentsWithAll, activity))
                }
            }
            1 -> {
                Analytics.logEvent("Medicine_AddDetail_StartTime_Click", false)
                DateSelectDialog(activity.startTime, TimePattern.Date, AckResultCallback(activity, binding, 1), true)
                    .showSafely(activity.supportFragmentManager)
            }
            else -> {
                // The end-date picker opens on the end date when it is 0 or more, otherwise on the
                // start date. For example, end -1 with start 5000 opens at 5000.
                val datePickerStartTime = activity.endTime.takeIf { it > -1L } ?: activity.startTime
                Analytics.logEvent("Medicine_AddDetail_EndTime_Click", false)
                DateSelectDialog(datePickerStartTime, TimePattern.Date, AckResultCallback(activity, binding, 0), true, activity.startTime)
                    .showSafely(activity.supportFragmentManager)
            }
        }
    }

}
