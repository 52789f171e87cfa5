package com.fentevan.health.ui.fragment.heartrate

import android.os.Bundle
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentHeartRateMainBinding
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.HeartRateRecordModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import common.HeartRateEvent
import app.event.LongIdEvent
import kotlinx.coroutines.Dispatchers
import systembar.applyStatusBarTopMargin
import app.loading.setDebouncedClickListener
import viewext.startHeartBeatAnimation

class HeartRateMainFragment :
    BaseFragment<HeartRateRecordModel,
            FragmentHeartRateMainBinding>() {

    companion object {

        const val DEFAULT_FLAG = 0
    }

    override fun initData() {
        // A null emission is ignored, so the chart keeps its last content.
        viewModel.barEntriesData.observe(this@HeartRateMainFragment) {
            it?.run {
                binding?.apply {
                    verBarChartView.apply {
                        updateHeartRateContent(this@run)
                    }
                }
            }
        }
        (ApplicationScopeViewModelProvider.a() as EventBusCore).b(
            this@HeartRateMainFragment,
            HeartRateEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) {
            viewModel.refreshDailyData()
        }
        (ApplicationScopeViewModelProvider.a() as EventBusCore).b(
            this@HeartRateMainFragment,
            LongIdEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) {
            // Clears delayDraw on the chart when a LongIdEvent arrives.
            binding?.apply {
                verBarChartView.apply {
                    delayDraw = false
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.apply {
            tvTitle.applyStatusBarTopMargin(0)
            clHeart.startHeartBeatAnimation()
            // Waits for the first pre-draw pass so the scan view is laid out before its background
            // animation starts.
            ivScan.doOnPreDraw {
                it.animateBackgroundIn(this@HeartRateMainFragment.hostActivity, root)
            }
            clHeart.setDebouncedClickListener {
                // The measure dialog opens only when checkUserLimitCount() returns false.
                if (!viewModel.checkUserLimitCount()) {
                    viewModel.showMeasureDialog()
                }
            }
            ivTip.setDebouncedClickListener {
                MedicalTipsDialog().show(this@HeartRateMainFragment.hostFragmentManager, "MedicalTipsDialog")
            }
        }
    }

    val heartAnimationTrigger = lazy {
        app.util.AnimationController { elevationValue ->
            binding?.apply {
                clHeart.elevation = elevationValue
                // The shadow sits 1 above the heart's elevation, e.g. 4f gives 5f, so it draws on
                // top.
                heartLayoutShadow.elevation = elevationValue + 1f
            }
        }
    }

    var isScanning = false

    override fun onResume() {
        super.onResume()
        // Reloads the chart on every resume with no selected date.
        viewModel.loadBarEntries(null, R.string.blood_pressure_WatchTrend, 5)
    }
}
