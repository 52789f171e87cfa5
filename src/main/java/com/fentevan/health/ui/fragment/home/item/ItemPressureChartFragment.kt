/*
 * Shows the home-screen blood-pressure chart: it sizes viewChart, routes tvMore and tvAdd to
 * PressureChartLambda with 4 and 5, and turns off tvAdd's light effect. loadData4 runs on every
 * resume and on LoginEvent while started. When pressureData emits, renderChart reads the highest
 * record, lowest record and chart records from PressureRecords and sets the axis range and bars.
 */
package com.fentevan.health.ui.fragment.home.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.fentevan.health.R
import com.fentevan.health.databinding.LayoutMainChartPressureBinding
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.PressureViewModel
import app.event.BloodPressureResult
import app.event.DimenUtils
import app.event.LoginEvent
import app.loading.setDebouncedClickListener
import kotlin.math.max
import app.settings.AppPrefs
import pressure.PressureRecords
import app.network.api.UserSession
import app.miveria.PressureChartLambda
import com.common.android.flowbus.observeEvent

class ItemPressureChartFragment : BaseFragment<PressureViewModel, LayoutMainChartPressureBinding>() {

    companion object {

        const val ZERO = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinding?.apply {
            viewChart.layoutParams = (viewChart.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The height is 40% of the DimenUtils screen height, so 2000 gives 800.
                height = (DimenUtils.getScreenHeight(this@ItemPressureChartFragment) * 0.4).toInt()
            }
            tvMore.setDebouncedClickListener {
                PressureChartLambda(this@ItemPressureChartFragment, 4)(it)
            }
            tvAdd.setDebouncedClickListener {
                PressureChartLambda(this@ItemPressureChartFragment, 5)(it)
            }
            viewMask.root.setDebouncedClickListener {}
            // Any running lightAnimator is cancelled, the animation flag is cleared and the light
            // is hidden; after that, the background view, if present, gets btn_add_pressure.
            tvAdd.apply {
                lightAnimator?.cancel()
                animationEnabled = false
                setLightVisible(false)
                backgroundView?.setBackgroundResource(R.drawable.btn_add_pressure)
            }
        }
    }

    override fun initData() {
        observeEvent<BloodPressureResult>(minActiveState = Lifecycle.State.RESUMED) {
        }
        observeEvent<LoginEvent>(minActiveState = Lifecycle.State.STARTED) {
            loadData4()
        }
        viewModel.pressureData.observe(this) {
            renderChart()
        }

        viewModel.maxData.observe(this) {
        }

    }

    fun loadData4() {
        // The chart is locked unless the pressure chart ad was watched, the user is not from an
        // ad, or checkVipExpiry returns true; false is always passed as the second argument.
        val isChartPressureUnlock = AppPrefs.chartWatchAdPressure || !AppPrefs.isFromAdUser || UserSession.checkVipExpiry()
        viewModel.loadData(!isChartPressureUnlock, false)
    }

    /**
     * Draws from PressureRecords.getChartData() instead of pressureData's value, so the chart
     * shows what that holder has when the LiveData fires.
     */
    fun renderChart() {
        // highest record, chart records, lowest record
        val (maxRecord, records, minRecord) = PressureRecords.getChartData()

        // The upper bound is the highest record's contract plus 30, so 90 gives 120. The lower
        // bound is the lowest record's diastole minus 20, floored at 10, so 25 gives 10 and 80
        // gives 60.
        mViewBinding?.viewChart?.setAxisRange(
            maxRecord.contract + 30, max(10, minRecord.diastole - 20),
            4
        )

        mViewBinding?.viewChart?.setData(records, true)
    }

    override fun onResume() {
        super.onResume()
        loadData4()
    }
}
