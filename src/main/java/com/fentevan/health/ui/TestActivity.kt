/*
 * Shows a progress view configured with six colours and six ascending threshold values, then sets
 * its progress to 210.
 */
package com.fentevan.health.ui

import android.graphics.Color
import android.os.Bundle
import com.fentevan.health.databinding.ActivityTestBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.PressureViewModel

// debugging -- testing
class TestActivity : ToolbarActivity<PressureViewModel, ActivityTestBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        var binding: ActivityTestBinding = getViewBinding()
        val colors = arrayListOf(
                Color.parseColor("#32A9EB"),
                Color.parseColor("#40C42A"),
                Color.parseColor("#FFCC19"),
                Color.parseColor("#FD842D"),
                Color.parseColor("#EC741D"),
                Color.parseColor("#E72619")
        )

        // The six values line up one-to-one with the six colours above, and 210 is the largest of
        // them, so the progress set at the end sits at the top of the range.
        val values = arrayListOf(60,70,90,120,160,210)
        binding.progress.let {
            it.colors = colors
            it.values = values
            it.postInvalidate()
        }

        getViewBinding().progress.setProgress(210)
    }
}
