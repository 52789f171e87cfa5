/*
 * Prepares the blood glucose record details screen. A recordId of -1 starts a new record with a
 * fresh entity; any other id loads the stored record off the main thread, fills the value field
 * and adds a delete menu action. In both cases it then binds the time, value, unit and save
 * handlers, shows the bottom banner and refreshes styles. curEntity and originalEntity are set
 * before any binding, so the handlers and the final RecordDetailsAction see a populated entity,
 * while originalEntity, a copy, is not changed by edits to curEntity.
 */
package app.bloodglucose.callbacks

import ads.helper.AdHelper
import analytics.ServerTimeInterceptor
import com.fentevan.health.R
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import app.torvimex.chat.BloodGlucoseHelper
import input.EditTextBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loading.ViewLoadingHelper
import app.onboarding.AdVisibilityHandler

class GlucoseDetailsInitCoroutine(
    private val recordId: Long,
    private val activity: BloodGlucoseRecordDetailsActivity
) {

    /**
     * After the IO fetch this resumes on the caller's dispatcher, so the view updates below run
     * there.
     */
    suspend fun run() {
        if (recordId == -1L) {
            activity.setTitle2(activity.getString(R.string.blood_pressure_newrecord))
            // 4th argument 1: before-meal status
            activity.curEntity = BloodGlucoseEntity(
                ServerTimeInterceptor.getCorrectedTimeMillis(),
                0L,
                0.0f,
                1,
                System.currentTimeMillis()
            )
            // Copying keeps originalEntity apart from later edits to curEntity.
            activity.originalEntity = activity.curEntity.copy()
        } else {
            activity.setTitle2(activity.getString(R.string.blood_pressure_Edite))
            activity.setRightMenuText(activity.getString(R.string.blood_pressure_Delete), GlucoseDeleteClickListener(activity, recordId, 0))
            // The database lookup runs on Dispatchers.IO so it does not block the caller's thread.
            val effectiveRecord = withContext(Dispatchers.IO) {
                activity.getViewModel().getRecord(recordId)
            }
            // If no record exists for the id, the screen closes and none of the binding below
            // runs.
            if (effectiveRecord == null) {
                activity.finish()
                return
            }
            activity.curEntity = effectiveRecord
            activity.originalEntity = effectiveRecord.copy()
            // The stored value is converted first, and only the first element of the returned pair
            // is shown.
            val convertValue = BloodGlucoseHelper.convertValue(effectiveRecord.bloodGlucoseValue, null).first as Number
            val floatValue = convertValue.toFloat()
            val intValue = floatValue.toInt()
            val binding = activity.getBinding()
            try {
                // Whole values print without a decimal point: 5.0 shows as "5", while 5.5 stays
                // "5.5".
                if (intValue.toFloat() == floatValue) {
                    binding.etBloodGlucoseValue.setText(intValue.toString())
                } else {
                    binding.etBloodGlucoseValue.setText(floatValue.toString())
                }
            } catch (e: Exception) {
                binding.etBloodGlucoseValue.setText(floatValue.toString())
            }
            // Moves the cursor after the last character; empty text gives position 0.
            binding.etBloodGlucoseValue.setSelection(binding.etBloodGlucoseValue.text?.length ?: 0)
        }
        // Resets the attribute view before it is bound to the current entity's time.
        activity.getBinding().viewAttr.reset()
        val binding2 = activity.getBinding()
        binding2.viewAttr.bindTime(activity.curEntity.addTimeStamp, RecordDetailsHandler(activity, 2), RecordDetailsAction(activity, 2)::invoke)
        EditTextBinder.bindTextChanged(binding2.etBloodGlucoseValue, RecordDetailsHandler(activity, 3))
        ViewLoadingHelper.setDebouncedClickListener(binding2.tvBloodGlucoseUnitMg, RecordDetailsHandler(activity, 4))
        ViewLoadingHelper.setDebouncedClickListener(binding2.tvBloodGlucoseUnitMmol, RecordDetailsHandler(activity, 5))
        ViewLoadingHelper.setDebouncedClickListener(binding2.tvSave, RecordDetailsHandler(activity, 6))
        AdHelper.showBanner(binding2.bannerAd, "BloodSugar_Bottom", AdVisibilityHandler(activity, 3))
        activity.refreshStyles()
        RecordDetailsAction(activity, 3).invoke()
    }
}
