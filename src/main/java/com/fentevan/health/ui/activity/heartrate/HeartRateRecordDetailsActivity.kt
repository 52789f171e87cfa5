/*
 * Shows one heart-rate result and lets the user edit it. The screen opens with either a new bpm
 * value or a record id in extra_key_cid, and an id turns on edit mode. loadHeartRateDetails runs
 * on the lifecycle scope and is given the bpm, the id, this activity and an empty detailRef.
 * detailsData and recordData reach RecordDetailsHandler through SwitchingObserver. Pressing back
 * asks for confirmation when the activity status was changed. onDestroy removes the cached ad
 * place for the add or edit mode.
 */
package com.fentevan.health.ui.activity.heartrate

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ads.helper.AdHelper
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityHeartRateRecordDetailsBinding
import com.fentevan.health.db.entity.SwitchActionFunction
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.HeartRateRecordDetailsModel
import app.dialog.CommonTipDialogBuilder
import heartrate.ExitDialogCallback
import app.heartrate.callbacks2.RecordDetailsHandler
import app.heartrate.callbacks2.loadHeartRateDetails
import com.fentevan.health.db.entity.HeartRateEntity
import heartrate.RecordSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.onboarding.LazyValueProvider
import app.bloodglucose.callbacks.SwitchingObserver
import app.torvimex.chat.ActivityStatus
import app.torvimex.chat.HeartRateZones
import app.tracking.Analytics

class HeartRateRecordDetailsActivity : ToolbarActivity<HeartRateRecordDetailsModel, ActivityHeartRateRecordDetailsBinding>() {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }


    /**
     * True when a record id was passed. It also decides which ad place key onDestroy removes.
     */
    var isEdit = false
    /**
     * Starts at 0; bindDetails shows whatever value it holds when called.
     */
    var bpm = 0
    var hrv = 0.0
    var originalStatus: ActivityStatus = ActivityStatus.SITTING
    /**
     * Back press only shows the discard dialog when this is non-null and differs from
     * originalStatus.
     */
    var pendingStatus: ActivityStatus? = null
    var source: RecordSource = RecordSource.LIST

    override fun initViews(savedInstanceState: Bundle?) {
        // -1 and -1L mark absent extras. For example, an intent carrying only extra_key_cid=42
        // gives bpmValue -1 and isEdit true, and the screen continues. An intent with neither
        // extra closes the screen.
        val bpmValue = intent.getIntExtra("extra_key_bpm_value", -1)
        hrv = intent.getDoubleExtra("extra_key_hrv_value", 0.0)
        val cid = intent.getLongExtra("extra_key_cid", -1L)
        isEdit = cid != -1L
        if (bpmValue == -1 && cid == -1L) {
            finish()
            return
        }

        val sourceExtra = intent.getSerializableExtra("extra_key_from")
        if (sourceExtra is RecordSource) {
            source = sourceExtra
        }

        if (!isEdit) {
            Analytics.logEvent("HR_MeasureResult_Show", false)
        }

        // Starts out holding null. It is passed as a mutable box, so the callee can store an
        // entity in it that this scope can see.
        val detailRef = Ref.ObjectRef<HeartRateEntity?>()

        lifecycleScope.launch {
            loadHeartRateDetails(bpmValue, this@HeartRateRecordDetailsActivity, detailRef, cid)
        }

    }


    override fun onBackPressed() {
        // For example, with originalStatus SITTING: a pendingStatus of null or SITTING skips the
        // dialog, and any other status shows it.
        if (pendingStatus != null && originalStatus != pendingStatus) {
            val dialog = CommonTipDialogBuilder(R.string.blood_pressure_EditeDialoge_Title, R.string.blood_pressure_EditeDialoge_Content, null)
            dialog.setConfirmButton(R.string.blood_pressure_EditeDialoge_Confirm, ExitDialogCallback(this, 0))
            dialog.setCloseButton(R.string.blood_pressure_EditeDialoge_Cancle) { LazyValueProvider(11)() }
            dialog.show2(supportFragmentManager)

        } else {
            // Default back handling runs inside the callback given to openPlace, so the screen
            // only leaves if that callback is invoked.
            ToolbarActivity.openPlace(this, "HeartRate_Back") { super.onBackPressed() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val placeId = if (isEdit) "HeartRate_Edit" else "HeartRate_Add"
        // Runs after super.onDestroy, and the key matches the mode chosen in initViews.
        AdHelper.placeCache.remove(placeId)
    }

    fun bindDetails() {
        val allStatus = ActivityStatus.values()
        // Labels follow ActivityStatus.values() order, and the same array is passed to
        // SwitchActionFunction, so each label's position lines up with the status at that index.
        val statusOptions: List<String> = allStatus.map { getString(it.nameRes) }

        getBinding().viewAttr.setOptions(originalStatus.nameRes, statusOptions, SwitchActionFunction(20, this@HeartRateRecordDetailsActivity, allStatus))


        getBinding().heartRateValue.text = bpm.toString()

        HeartRateZones.zoneFor(originalStatus, bpm, HeartRateZones.zonesFor(originalStatus))

    }

    override fun observeViewModel() {
        super.observeViewModel()
        getViewModel().detailsData.observe(this, SwitchingObserver(6, RecordDetailsHandler(this, 0)))
        getViewModel().recordData.observe(this, SwitchingObserver(7, RecordDetailsHandler(this, 1)))
    }
}
