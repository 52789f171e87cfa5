/*
 * Shows the heart-rate guide. The header depends on the key_is_request_per extra. The screen logs
 * a show event and closes when the confirm view is tapped.
 */
package com.fentevan.health.ui.activity.heartrate

import android.os.Bundle
import android.view.View
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityHeartRateGuidBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.PressureViewModel
import app.loading.setDebouncedClickListener
import app.tracking.Analytics

class HeartRateGuidActivity : ToolbarActivity<PressureViewModel, ActivityHeartRateGuidBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        val intent = intent

        // The extra defaults to true, so launching without it uses the toolbar title and hides the
        // in-page title. Passing false shows the in-page title and hides the toolbar title.
        if (intent.getBooleanExtra("key_is_request_per", true)) {
            setTitle2(getString(R.string.blood_pressure_How))
            getBinding().title.visibility = View.GONE
        } else {
            getBinding().title.visibility = View.VISIBLE
            mToolbarBinding.tvToolbarTitle.visibility = View.GONE
        }

        Analytics.logEvent("HR_Guid_Show", false)
        getBinding().know.setDebouncedClickListener {
            finish()
        }

    }
}
