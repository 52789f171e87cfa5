/*
 * Shows the drinking-goal completion screen: it draws edge-to-edge behind a transparent status
 * bar, logs its show event and closes when the finish button is tapped. A native ad is requested,
 * and the ad area stays visible only when the ad loads.
 */
package com.fentevan.health.ui.activity.water

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import ads.helper.AdHelper
import com.ads.base.model.NativeViewType
import com.fentevan.health.databinding.ActivityFinishWaterBinding
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.tracking.Analytics

/**
 * 喝水达成目标后的完成页。
 */
class WaterFinishActivity : BaseActivity<BaseViewModel, ActivityFinishWaterBinding>() {


    companion object {

        private const val SYSTEM_BAR_FLAGS =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    }




    /**
     * 初始化视图控件与事件。
     * Pre-requisite: ViewBinding 已就绪。
     * Side-effects: 设置沉浸式状态栏、绑定关闭按钮、加载原生广告。
     */
    override fun initView(savedInstanceState: Bundle?) {
        val decorView = window.decorView
        // ORs in the flags so that visibility flags already set on the decor view are kept.
        decorView.setSystemUiVisibility(decorView.systemUiVisibility or SYSTEM_BAR_FLAGS)
        // Fully transparent ARGB, so the content drawn under the bar shows through.
        window.statusBarColor = 0x00000000
        // Uses the framework action bar, which is null when the theme has none; in that case the
        // call is skipped.
        actionBar?.hide()

        Analytics.logEventWithFlag("Sum_Drank_Show", false)
        val binding = viewBinding
        binding.btnFinish.setOnClickListener { finish() }
        AdHelper.showNativeMix(
            binding.viewAd.rlAd,
            NativeViewType.Native1,
            "Water_Complete"
        ) { loaded ->
            binding.viewAd.root.isVisible = loaded
        }
    }


}
