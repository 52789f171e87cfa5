/*
 * Onboarding screen for choosing the blood glucose unit. It marks the Mm views as selected, wires
 * the two unit images and the next button to SugarUnitSelectHandler with codes 0, 1 and 2, shows a
 * native ad, and posts a runnable to the root view. animateUnitSelection slides the selector image
 * to match the unit stored in BloodGlucoseHelper, so it must be called after that unit changes.
 */
package com.fentevan.health.ui.activity

import ads.helper.AdHelper
import android.os.Bundle
import app.loading.setDebouncedClickListener
import com.ads.base.model.NativeViewType
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySugarUnitSelectBinding
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.core.AdPlaceholderController
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseUnit
import app.onboarding.SugarUnitAnimator
import app.onboarding.SugarUnitSelectHandler
import app.tracking.Analytics
import app.ui.dpToPx

class SugarUnitSelectActivity : BaseActivity<BaseViewModel, ActivitySugarUnitSelectBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent("NewUserGuide_Sugar_Unit_Select_Show", false)

        requireBinding().apply {
            tvMm.isSelected = true
            switchMm.isSelected = true
            ivMm.setDebouncedClickListener(SugarUnitSelectHandler(this@SugarUnitSelectActivity, 0))
            ivMg.setDebouncedClickListener(SugarUnitSelectHandler(this@SugarUnitSelectActivity, 1))
            tvNext.setDebouncedClickListener(SugarUnitSelectHandler(this@SugarUnitSelectActivity, 2))
            
            AdHelper.showNativeMix(
                viewAd.rlAd, NativeViewType.Native1, "Sugar_Unit_Select",
                AdPlaceholderController(3, this@SugarUnitSelectActivity, this)
            )
            // The button label depends on MainActivity.sPaused: Continue when it is true, Confirm
            // otherwise.
            tvNext.setText(
                if (MainActivity.sPaused) {
                    R.string.blood_pressure_Continue
                } else {
                    R.string.blood_pressure_Confirm
                }
            )

            // Posting to the root queues the runnable on the main thread, so it runs only after
            // initView has returned.
            root.post(androidx.constraintlayout.helper.widget.ScreenActionRunnable(this@SugarUnitSelectActivity, 22))
        }
    }

    fun animateUnitSelection() {
        requireBinding().apply {
            // Slide the selector under the chosen unit
            if (BloodGlucoseHelper.getUnit() == GlucoseUnit.MMOL_L) {
                if (ivSelect.translationX != 0f) {
                    ivSelect.animate()
                        .setDuration(300)
                        .setListener(SugarUnitAnimator(this, 0))
                        .translationX(0f)
                }
            } else if (ivSelect.translationX == 0f) {
                // The target is one selector width plus 12 dp; for example, a 100 px selector at
                // 3x density moves 100 + 36 = 136 px.
                val targetTranslation = (ivSelect.width + dpToPx(12)).toFloat()
                ivSelect.animate()
                    .setDuration(300)
                    .setListener(SugarUnitAnimator(this, 1))
                    .translationX(targetTranslation)
            }
        }
    }

    companion object {
        const val initialValue = 0
    }
}
