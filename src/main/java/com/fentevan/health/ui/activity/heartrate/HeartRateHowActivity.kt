/*
 * Shows instructions for taking a heart-rate measurement under a fixed title. It keeps the launch
 * source from extra_key_from and closes when the confirm view is tapped.
 */
package com.fentevan.health.ui.activity.heartrate

import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityHeartRateHowBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.PressureViewModel
import app.loading.setDebouncedClickListener
import heartrate.HowSource

class HeartRateHowActivity :  ToolbarActivity<PressureViewModel, ActivityHeartRateHowBinding>() {

    /**
     * Keeps CLICK unless the extra holds a HowSource; a missing extra or one of another type
     * leaves it unchanged.
     */
    var source: HowSource = HowSource.CLICK

    override fun initViews(savedInstanceState: android.os.Bundle?) {

        setTitle(R.string.blood_pressure_How)

        val sourceExtra = intent.getSerializableExtra("extra_key_from")
        if (sourceExtra is HowSource) {
            source = sourceExtra
        }


        getBinding().know.setDebouncedClickListener {
            finish()
        }

    }
}
