/*
 * Adds or edits one blood glucose record. The "extra_key_cid" extra chooses the mode: -1 or no
 * extra means a new record, any other value edits that record. GlucoseDetailsInitCoroutine then
 * runs with the cid and this activity. refreshStyles redraws the unit toggles, the status options,
 * the value colour and the save button from curEntity and unit. Picking an option writes the
 * status code into curEntity and calls refreshStyles again. On back, a changed record brings up a
 * dialog whose confirm button saves. A save cancels any save that is still running.
 */
package com.fentevan.health.ui.activity.bloodglucose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityBloodGlucoseRecordDetailsBinding
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordDetailsModel
import app.torvimex.chat.GlucoseMealStatus as DateRangeFilter
import app.torvimex.chat.GlucoseUnit
import app.torvimex.chat.BloodGlucoseHelper
import app.tracking.Analytics
import app.dialog.CommonTipDialogBuilder
import bloodglucose.ViewTagCallback
import app.bloodglucose.callbacks.GlucoseDetailsInitCoroutine
import app.core.syncResident
import app.torvimex.chat.MeasureType
import bloodglucose.DetailsFrom
import ads.helper.AdHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BloodGlucoseRecordDetailsActivity : ToolbarActivity<BloodGlucoseRecordDetailsModel, ActivityBloodGlucoseRecordDetailsBinding>() {
    /**
     * Holds the newest save, so the next saveRecord can cancel it if it has not finished.
     */
    private var saveJob : Job? = null

    /**
     * While this is null, onBackPressed skips the unsaved-changes dialog.
     */
    var originalEntity: BloodGlucoseEntity? = null
    /**
     * refreshStyles, saveRecord and the companion save read it, so it must be assigned before any
     * of them runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var curEntity: BloodGlucoseEntity
    var isEdit = false
    /**
     * Read once when the activity is built; refreshStyles uses it to pick the highlighted toggle,
     * and saveRecord passes its value at the time of the call.
     */
    var unit = BloodGlucoseHelper.getUnit()
    var from = DetailsFrom.HOME

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.statusLiveData.observe(this, Observer(ViewTagCallback(this, 0)))
        viewModel.detailLiveData.observe(this, Observer(ViewTagCallback(this, 1)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logSimple("Sum_BloodSuger_Use")
        lifecycleScope.launch {
            syncResident(MeasureType.Sugar)
        }
        val cid = intent.getLongExtra(
            "extra_key_cid", -1
        )
        // For example, cid 42 gives edit mode and logs BS_EditePage_Show. start() never puts a
        // cid, so it gives -1 and add mode.
        isEdit = cid != -1L
        intent.getSerializableExtra("extra_key_from").let {
            // Both page-show events are logged only when the from extra is a DetailsFrom.
            if (it is DetailsFrom) {
                from = it
                if (isEdit) {
                    Analytics.logWithParams(
                        "BS_EditePage_Show", Pair("From", from.from)
                    )
                } else {
                    Analytics.logWithParams(
                        "BS_AddPage_Show", Pair("From", from.from)
                    )
                }
            }
        }
        lifecycleScope.launch {
            GlucoseDetailsInitCoroutine(cid, this@BloodGlucoseRecordDetailsActivity).run()
        }
    }

    fun refreshStyles() {
        // The status is matched by code. If nothing matches, the method returns before touching
        // any view, so the toggles, options and save button keep their old state.
        val healthStatus =
            DateRangeFilter.values().firstOrNull { it.code == curEntity.bloodGlucoseStatus }
                ?: return
        // A unit that is neither MG_DL nor MMOL_L leaves both toggles as they were.
        if (unit == GlucoseUnit.MG_DL) {
            binding.tvBloodGlucoseUnitMg.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvBloodGlucoseUnitMg.setBackgroundResource(R.color.c5)
            binding.tvBloodGlucoseUnitMg.typeface = ResourcesCompat.getFont(this, R.font.rubik_semibold)
            binding.tvBloodGlucoseUnitMmol.setTextColor(ContextCompat.getColor(this, R.color.t1))
            binding.tvBloodGlucoseUnitMmol.setBackgroundResource(R.color.c1)
            binding.tvBloodGlucoseUnitMmol.typeface = ResourcesCompat.getFont(this, R.font.rubik_regular)
        } else if (unit == GlucoseUnit.MMOL_L) {
            binding.tvBloodGlucoseUnitMmol.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvBloodGlucoseUnitMmol.setBackgroundResource(R.color.c5)
            binding.tvBloodGlucoseUnitMmol.typeface = ResourcesCompat.getFont(this, R.font.rubik_semibold)
            binding.tvBloodGlucoseUnitMg.setTextColor(ContextCompat.getColor(this, R.color.t1))
            binding.tvBloodGlucoseUnitMg.setBackgroundResource(R.color.c1)
            binding.tvBloodGlucoseUnitMg.typeface = ResourcesCompat.getFont(this, R.font.rubik_regular)
        }

        val reference = BloodGlucoseHelper.classify(healthStatus, curEntity.bloodGlucoseValue)

        val statuses = DateRangeFilter.values()
        val list =
            statuses.map { h -> getString(h.nameRes) }
        // The options list and the callback index use the same statuses array, so index 2 in the
        // list always maps to statuses[2].code.
        binding.viewAttr.setOptions(healthStatus.nameRes, list) { index, _ ->
            curEntity.bloodGlucoseStatus = statuses[index].code
            refreshStyles()
        }

        // 0f counts as not yet entered and gets the neutral t2 colour instead of the colour from
        // classify.
        if (curEntity.bloodGlucoseValue == 0f) {
            binding.etBloodGlucoseValue.setTextColor(ContextCompat.getColor(this, R.color.t2))
        } else {
            binding.etBloodGlucoseValue.setTextColor(reference.result.color)
        }

        // Depends only on whether the text is empty, not on whether the value is in range.
        binding.tvSave.isEnabled = !binding.etBloodGlucoseValue.text.isNullOrEmpty()
    }

    override fun onBackPressed() {
        val original = originalEntity
        // The two records are compared through toString, so a change counts only if it shows in
        // toString.
        if (original != null && original.toString() != curEntity.toString()) {
            val d = CommonTipDialogBuilder(
                R.string.blood_pressure_EditeDialoge_Title, R.string.blood_pressure_EditeDialoge_Content, null)
            d.setConfirmButton(R.string.blood_pressure_EditeDialoge_Confirm) {
                // Confirm saves under the current record's cid; the close button does nothing, so
                // the user stays on the screen.
                saveRecord(curEntity.cid)
            }
            d.setCloseButton(R.string.blood_pressure_EditeDialoge_Cancle) { }
            d.show2(supportFragmentManager)
            return
        }
        openPlace(this, "BloodSugar_Back") {
            superBackPressed()
        }
    }

    /**
     * Lets callbacks reach the default back handling without the unsaved-changes check above.
     */
    fun superBackPressed() = super.onBackPressed()

    override fun onDestroy() {
        super.onDestroy()
        // The cache key depends on the mode, BloodSugar_Edit or BloodSugar_Add.
        AdHelper.placeCache.remove(if (isEdit) "BloodSugar_Edit" else "BloodSugar_Add")
    }

    fun saveRecord(cid: Long) {
        saveJob?.cancel()
        val value = binding.etBloodGlucoseValue.text.toString()
        // Empty input is sent as "0"; "5.6" is sent unchanged.
        val scope = if (value.isEmpty()) "0" else value
        // Unit is read before the launch, so a later change of unit does not affect this save.
        val currentUnit = this@BloodGlucoseRecordDetailsActivity.unit
        saveJob = lifecycleScope.launch {
            viewModel.saveRecord(cid, scope, currentUnit)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /** Takes the typed value into the record after [delayMs]. */
        fun saveRecord(activity: BloodGlucoseRecordDetailsActivity, delayMs: Long) {
            // This delaying coroutine is not saveJob, so a later save cannot cancel the wait; it
            // can only cancel the save started after it. curEntity.cid is read when the delay
            // ends.
            activity.lifecycleScope.launch {
                delay(delayMs)
                activity.saveRecord(activity.curEntity.cid)
            }
        }

        fun start(activity: Activity, from: DetailsFrom) {
            // No cid is put, so the opened screen is always in add mode.
            activity.startActivity(Intent(activity, BloodGlucoseRecordDetailsActivity::class.java).putExtra("extra_key_from", from))
        }
    }
}
