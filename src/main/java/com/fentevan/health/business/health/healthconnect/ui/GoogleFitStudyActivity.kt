/*
 * A full-screen help screen. It picks the status bar icon style from night mode, draws edge to
 * edge and pushes the back button below the status bar. System back and the on-screen back button
 * both lead to finish(), and the five step headings are labelled with their numbers.
 */
package com.fentevan.health.business.health.healthconnect.ui

import android.os.Bundle
import androidx.activity.addCallback
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityGoogleFitStydyBinding
import com.fentevan.health.ui.base.BaseActivity
import com.bumptech.glide.CommonUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.util2.SystemBarUtil
import app.loading.setDebouncedClickListener

class GoogleFitStudyActivity : BaseActivity<BaseViewModel, ActivityGoogleFitStydyBinding>() {

    companion object {
        const val TYPE_NONE = 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Outside night mode the light-status-bar style is enabled, which gives dark icons on the
        // light background.
        CommonUtils.setLightStatusBar(this, !isNightMode())
        SystemBarUtil.makeFullScreen(this)
        // Needed because makeFullScreen lets content draw under the status bar; without this
        // offset the back button would sit beneath it.
        SystemBarUtil.applyStatusBarTopMargin(binding.backButton, 0)

        // The callback is enabled when registered, so system back presses call finish() through
        // it. The back button calls handleOnBackPressed directly, so both exits share one path.
        val callback =
            onBackPressedDispatcher.addCallback {
                finish()
            }
        binding.backButton.setDebouncedClickListener {
            callback.handleOnBackPressed()
        }

        // Each heading is the same resource string followed by two spaces and its step number; for
        // example, step3Text ends in "  3".
        binding.step1Text.text = resources.getString(R.string.blood_pressure_Google_Fit_Connect2) + "  1"
        binding.step2Text.text = resources.getString(R.string.blood_pressure_Google_Fit_Connect2) + "  2"
        binding.step3Text.text = resources.getString(R.string.blood_pressure_Google_Fit_Connect2) + "  3"
        binding.step4Text.text = resources.getString(R.string.blood_pressure_Google_Fit_Connect2) + "  4"
        binding.step5Text.text = resources.getString(R.string.blood_pressure_Google_Fit_Connect2) + "  5"
    }
}
