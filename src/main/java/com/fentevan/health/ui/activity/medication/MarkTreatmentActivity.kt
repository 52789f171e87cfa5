/*
 * Shows one treatment's name and medicine list so the user can mark it. The pair is handed over
 * through the companion slot and stored in the view model. Tapping the mark button, which ignores
 * repeated taps, passes the selected pair to the view model's finishAppWithResultsAfterAd.
 * Closing, whether by the close icon or by back, shows an interstitial and then finishes.
 */
package com.fentevan.health.ui.activity.medication

import ads.helper.AdHelper
import app.tracking.Analytics
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentevan.health.databinding.ActivityMarkTreatmentBinding
import com.fentevan.health.db.entity.TreatmentsWithAll
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.viewmodel.MarkTreatmentViewModel
import com.bumptech.glide.CommonUtils
import treatment.TreatmentMedicineAdapter
import app.loading.setDebouncedClickListener as onSingleClick

class MarkTreatmentActivity :
    BaseActivity<MarkTreatmentViewModel, ActivityMarkTreatmentBinding>() {

    private val adapter by lazy { TreatmentMedicineAdapter() }
    companion object {
        /**
         * A static handoff slot, read and cleared in initView. When it is null, the view model
         * keeps its current selectedPair.
         */
        var pendingTreatmentPair: Pair<*, *>? = null
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Lets the layout draw under a transparent status bar. setLightStatusBar is passed whether
        // night mode is off.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        actionBar?.hide()

        Analytics.logEvent("Medicine_Mark_Show",false)

        CommonUtils.setLightStatusBar(this, !isNightMode())

        viewModel.apply {
            selectedPair = pendingTreatmentPair ?: selectedPair
            pendingTreatmentPair = null

            binding.apply {
                ivClose.setOnClickListener {
                    onBackPressed()
                }
                btnMark.onSingleClick {
                    finishAppWithResultsAfterAd(this@MarkTreatmentActivity,selectedPair)
                }
                // With no selected pair, the name and the list are left empty.
                selectedPair?.let {
                    // The pair's second value must be a TreatmentsWithAll. Any other type makes
                    // this cast throw.
                    val treatmentInfoData = it.second as TreatmentsWithAll
                    tvName.text = treatmentInfoData.treatment.name
                    rvTreatments.adapter = adapter
                    rvTreatments.layoutManager = LinearLayoutManager(this@MarkTreatmentActivity)
                    adapter.setList(treatmentInfoData.medicationInfoList)
                }


            }
        }
    }

    override fun onBackPressed() {
        AdHelper.showSupplementInterstitial(this, "Mark_Back", true) {
            finish()
        }
    }

}
