/*
 * Shows the treatment-complete screen full-screen under a transparent status bar, with a native ad
 * in its ad slot. The ad view's root is hidden when the ad reports it was not shown. The finish
 * button hands navigation to a shared ActivityNavigator.
 */
package com.fentevan.health.ui.activity.medication

import ads.helper.AdHelper
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.ads.base.model.NativeViewType
import com.fentevan.health.databinding.ActivityFinishTreatmentBinding
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.breath.ActivityNavigator

class TreatmentFinishActivity :
    BaseActivity<BaseViewModel, ActivityFinishTreatmentBinding>() {

    companion object {
        /**
         * Lives in the companion, so every instance of this screen uses the same navigator.
         */
        private val navigator = ActivityNavigator(7)
    }

    override fun initView(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        actionBar?.hide()

        binding.apply {
            btnFinish.setOnClickListener {
                navigator.start(this@TreatmentFinishActivity)
            }
            AdHelper.showNativeMix(viewAd.rlAd, NativeViewType.Native1, "MR_Complete") { shown ->
                if (!shown) viewAd.root.isVisible = false
            }
        }
    }
}
