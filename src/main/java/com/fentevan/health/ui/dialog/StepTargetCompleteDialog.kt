/*
 * Celebrates reaching the step goal with a progress ring, distance and calories, and puts the host
 * window into immersive mode meanwhile. initViews saves the host's system UI flags, navigation bar
 * color and action bar state before changing them. onDismiss restores them and then always calls
 * onDismiss. All three buttons only dismiss.
 */
package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import i8.StepUnitConverter as StepConverter
import app.event.AdUtils
import app.loading.setDebouncedClickListener
import app.settings.AppPrefs
import app.steps.StepCountManager
import app.tracking.Analytics
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogStepTargetCompleteBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment

class StepTargetCompleteDialog(private val onDismiss: () -> Any?) :
    BaseVbBottomSheetDialogFragment<DialogStepTargetCompleteBinding>() {

    /**
     * Set when the host values are first captured and cleared on restore. If initViews runs again,
     * it cannot overwrite the originals with the immersive state.
     */
    private var hostUiSaved = false
    private var savedUiFlags = 0
    private var savedNavColor = 0
    private var actionBarWasShowing = false

    override fun initViews(view: View) {
        expandOnStart = true
        binding?.apply {
            Analytics.logEvent("Sum_StepGoalAchieveDialoge_Show", false)
            val window = requireActivity().window
            if (!hostUiSaved) {
                savedUiFlags = window.decorView.systemUiVisibility
                savedNavColor = window.navigationBarColor
                actionBarWasShowing = requireActivity().actionBar?.isShowing == true
                hostUiSaved = true
            }
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            window.navigationBarColor = Color.TRANSPARENT
            val acBar = requireActivity().actionBar
            if (acBar != null) acBar.hide()
            val steps = StepCountManager.lastSteps
            val target = AppPrefs.stepTarget
            proStep.setMaxValues(target.toFloat())
            proStep.setCurrentValues(steps.toFloat())
            tvKmUnit.text = getString(R.string.blood_pressure_Step3)
            tvKcalUnit.text = getString(R.string.blood_pressure_Step4)
            tvKm.text = (StepConverter.stepToKilometers(steps.toFloat()).toString())
            val weight = AppPrefs.getUserWeight()
            // Calories are kilometers times weight times 1.036, rounded to two places by
            // AdUtils.roundFloat. For example, 5 km at a weight of 60 gives 310.8.
            val kcal = AdUtils.roundFloat(StepConverter.stepToKilometers(steps.toFloat()) * weight * 1.036f, 2)
            tvKcal.text = kcal.toString()
            tvShare.setDebouncedClickListener { dismiss() }
            ivClose.setDebouncedClickListener { dismiss() }
            tvNotNow.setDebouncedClickListener { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Restores the host values only if initViews saved them. The action bar is shown again
        // only if it was showing before.
        if (hostUiSaved) {
            activity?.window?.let {
                it.decorView.systemUiVisibility = savedUiFlags
                it.navigationBarColor = savedNavColor
            }
            if (actionBarWasShowing) activity?.actionBar?.show()
            hostUiSaved = false
        }
        onDismiss.invoke()
    }

    companion object {
        private const val defaultValue = 0
    }
}
