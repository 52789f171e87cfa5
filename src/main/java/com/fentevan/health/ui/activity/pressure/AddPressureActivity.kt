/*
 * Lets the user create a new blood pressure record or edit one passed in as JSON, using three
 * number pickers that write straight into the mutable entity. initView picks the mode from the
 * intent, builds or restores entity, and wires the pickers, save button, delete menu, banner,
 * guide animation and time view. updateInputs mirrors entity back onto the pickers after each
 * change. entity survives recreation through onSaveInstanceState, and onBackPressed compares
 * originalEntity with entity to choose between openPlace with the "BloodPressure_Back" placement
 * and a confirm dialog.
 */
package com.fentevan.health.ui.activity.pressure

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import ads.helper.AdHelper
import analytics.ServerTimeInterceptor
import app.bloodglucose.callbacks.SwitchingObserver
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityAddPressureBinding
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.view.MeasureAttrView
import com.fentevan.health.ui.viewmodel.PressureModel
import app.core.AdPlaceholderController
import app.dialog.CommonTipDialogBuilder
import app.event.DimenUtils
import app.msg.JsonParser
import app.loading.setDebouncedClickListener as debounceClickListener
import pressure.EditPageCoroutine
import pressure.PressureAction
import bp.ui.pressure.AddPressureAction as PressureCallback
import bp.ui.pressure.TrackerSource
import app.onboarding.LazyValueProvider
import app.settings.AppPrefs
import coroutine.CoroutineLauncher
import app.tracking.Analytics

class AddPressureActivity : ToolbarActivity<PressureModel, ActivityAddPressureBinding>() {

    companion object {
        @JvmField
        val companion = app.breath.Companion(10, null)

        /** Opens the add screen from [source]; with [entity] the screen edits that record. */
        @JvmStatic
        fun start(activity: Activity, source: TrackerSource, entity: BloodPressureEntity?) {
            // source is always stored under "key_source". The record goes under "key_data" only
            // when it is non-null, and the presence of that extra is what makes initView enter
            // edit mode.
            val intent = Intent(activity, AddPressureActivity::class.java).putExtra("key_source", source)
            if (entity != null) {
                intent.putExtra("key_data", JsonParser.instance.toJson(entity))
            }
            activity.startActivity(intent)
        }
    }

    /**
     * 进入时的数据
     */
    var originalEntity: BloodPressureEntity? = null

    /**
     * 当前的数据
     */
    var entity: BloodPressureEntity? = null
    /**
     * True only when the launching intent carried key_data. It chooses the title, the delete menu
     * and the placeCache key that onDestroy removes.
     */
    var isEditing: Boolean = false
    var source: TrackerSource? = null

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.systolicData.observe(
            this,
            SwitchingObserver(15, PressureCallback(this, 0x2))
        )
        viewModel.diastolicData.observe(
            this,
            SwitchingObserver(16, PressureCallback(this, 0x3))
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent("Sum_BloodPressure_Use")

        // When the intent has key_data, entity is parsed from it and originalEntity keeps
        // entity.copy() as the baseline for onBackPressed. Without it, originalEntity stays null.
        if (intent?.getStringExtra("key_data")?.also {
                entity = JsonParser.instance.fromJson(BloodPressureEntity::class.java, it)
            } != null) {
            originalEntity = entity?.copy()
        }

        isEditing = entity != null
        // Saved state is read only for new records. An edited record is always parsed again from
        // the intent, so after recreation it starts from the intent data, not from the state saved
        // in onSaveInstanceState.
        if (!isEditing) {
            if (savedInstanceState != null) {
                savedInstanceState.getString("key_data")?.also {
                    entity = JsonParser.instance.fromJson(BloodPressureEntity::class.java, it)
                }
            }
            // Fallback for a fresh add: fixed starting values 110, 70 and 70, with the
            // server-corrected clock as the first argument and the local clock as the last.
            if (entity == null) {
                entity = BloodPressureEntity(
                    ServerTimeInterceptor.getCorrectedTimeMillis(),
                    0L,
                    110,
                    70,
                    70,
                    System.currentTimeMillis()
                )
            }
        }

        // An absent source extra falls back to TrackerSource.Tracker. A present extra is cast
        // directly to TrackerSource.
        source = intent?.getSerializableExtra("key_source")?.let { it as TrackerSource }
            ?: TrackerSource.Tracker

        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            0,
            EditPageCoroutine(null),
            3
        )

        val binding = binding
        if (isEditing) {
            setTitle2(getString(R.string.blood_pressure_Edite))
            setRightMenuText(
                getString(R.string.blood_pressure_Delete),
                View.OnClickListener {
                    // entity cannot be null here, because this menu is set only when isEditing,
                    // which was computed as entity != null.
                    viewModel.delete(entity!!)
                    finish()
                })
        } else {
            setTitle2(getString(R.string.blood_pressure_newrecord))
        }

        // Pushes the starting values into the pickers before any listener is attached.
        updateInputs()
        // Each picker writes its value into one field of entity (picker1 contract, picker2
        // diastole, picker3 pulse), then calls updateInputs, which resets all three pickers from
        // entity. With a null entity the change is ignored.
        binding.picker1.setOnValueChangedListener {
                _, _, newVal ->
            entity?.also {
                it.contract = newVal
                updateInputs()
            }
        }

        binding.picker2.setOnValueChangedListener {
                _, _, newVal ->
            entity?.also {
                it.diastole = newVal
                updateInputs()
            }
        }

        binding.picker3.setOnValueChangedListener {
                _, _, newVal ->
            entity?.also {
                it.pulse = newVal
                updateInputs()
            }
        }

        // Saving is debounced and skipped when there is no record; PressureCallback checks and saves it.
        binding.saveText.debounceClickListener {
            PressureCallback(this, 0x0).invoke(null)
        }

        AdHelper.showBanner(
            binding.bannerAd,
            "BloodPressure_Bottom",
            AdPlaceholderController(0x7, binding, this)
        )

        val handImage = binding.handImage
        handImage.visibility =
            if (AppPrefs.showPressureEditGuide) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The hand moves from 40dp down to 0 and back to 40dp in one 1000 ms accelerate-decelerate
        // cycle, repeated indefinitely.
        if (handImage.visibility == View.VISIBLE) {
            val dpHeight = DimenUtils.dp2px(this, 40)
            val animator = ObjectAnimator.ofFloat(
                handImage,
                View.TRANSLATION_Y,
                *floatArrayOf(dpHeight.toFloat(), 0f, dpHeight.toFloat())
            )
            animator.duration = 1000
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.start()
        }

        val attrView: MeasureAttrView = binding.attrView
        attrView.bindProfile()
        // The time view receives entity's addTimeStamp, or 0 when entity is null.
        attrView.bindTime(
            entity?.addTimeStamp ?: 0L,
            PressureCallback(this, 0x1),
            PressureAction(this, 0x1)
        )
    }

    override fun onBackPressed() {
        // For a new record originalEntity is null, so this test fails and the dialog is always
        // shown. For an edit, equal content() values go to openPlace, while any change shows the
        // dialog.
        if (originalEntity != null && originalEntity?.content().equals(entity?.content())) {
            openPlace(
                this,
                "BloodPressure_Back",
                PressureAction(this, 0x2)
            )
        } else {
            val dialog = CommonTipDialogBuilder(
                R.string.blood_pressure_EditeDialoge_Title,
                R.string.blood_pressure_EditeDialoge_Content,
                null
            )
            dialog.setConfirmButton(
                R.string.blood_pressure_EditeDialoge_Confirm,
                PressureAction(this, 0x0)
            )
            dialog.setCloseButton(
                R.string.blood_pressure_EditeDialoge_Cancle,
                { LazyValueProvider(0x10)() }
            )
            dialog.show2(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val str1 = if (isEditing) {
            "BloodPressure_Edit"
        } else {
            "BloodPressure_Add"
        }
        // Removes only the placeCache entry for the current mode; the key of the other mode is
        // left untouched.
        AdHelper.placeCache.remove(str1)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // stateSaved is set before entity is serialized under key_data, the same key initView
        // reads back, but only for new records.
        stateSaved = true
        entity?.also {
            outState.putString("key_data", JsonParser.instance.toJson(it))
        }
    }

    /**
     * Copies entity's contract, diastole and pulse into picker1, picker2 and picker3. It does
     * nothing when entity is null.
     */
    fun updateInputs() {
        val binding = binding

        entity?.also {
            binding.picker1.value = it.contract
            binding.picker2.value = it.diastole
            binding.picker3.value = it.pulse
        }
    }
}
