/*
 * Runs the heart-rate main screen: a pulsing heart block, a tip icon and a chart section, all fed
 * by HeartRateRecordModel. initData hands each non-null barEntriesData value to a
 * HeartRateMainHandler that renders it into the binding. It also registers two event blocks, one
 * that reloads daily data and one that passes the event to another handler. initViews sets up the
 * margin, the animations and the click handlers. onResume reloads both the chart and the daily
 * data every time the page comes back.
 */
package com.fentevan.health.ui.fragment.heartrate

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentHeartRateMainBinding
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.HeartRateRecordModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.event.LongIdEvent as HeartRateEvent
import app.heartrate.callbacks.HeartRateMainHandler
import app.prilemex.DeferredFactory
import com.fentevan.health.ui.adapter.HeartRateRecordAdapter
import app.event.LongIdEvent
import kotlinx.coroutines.Dispatchers
import systembar.applyStatusBarTopMargin
import app.loading.setDebouncedClickListener
import viewext.animateBackgroundIn
import viewext.startHeartBeatAnimation

class HeartRateMainFragment :
    BaseFragment<HeartRateRecordModel,
            FragmentHeartRateMainBinding>() {

    companion object {

        const val DEFAULT_FLAG = 0
    }

    override fun initData() {
        // Null chart data is skipped, so the page keeps what it last drew.
        viewModel.barEntriesData.observe(this@HeartRateMainFragment) {
            it?.run {
                binding?.apply {
                    HeartRateMainHandler(this@HeartRateMainFragment, 2)(this@run)
                }
            }
        }
        // HeartRateEvent is an import alias of LongIdEvent, so this registration and the next one
        // are keyed by the same class name.
        ApplicationScopeViewModelProvider.a().b<HeartRateEvent>(
            this@HeartRateMainFragment,
            HeartRateEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) {
            viewModel.refreshDailyData()
        }
        ApplicationScopeViewModelProvider.a().b<LongIdEvent>(
            this@HeartRateMainFragment,
            LongIdEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) {
            // A reading saved after a scan started here sends the user on to the tracker.
            HeartRateMainHandler(this@HeartRateMainFragment, 4)(it)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.apply {
            titleText.applyStatusBarTopMargin(0)
            heartLayout.startHeartBeatAnimation()
            // Runs once, just before the first draw, when the icon has already been laid out.
            scanIcon.doOnPreDraw {
                it.animateBackgroundIn(this@HeartRateMainFragment.hostActivity, root)
            }
            // The heart starts a measurement; the tip opens the how-to page.
            heartLayout.setDebouncedClickListener(HeartRateMainHandler(this@HeartRateMainFragment, 0))
            tipIcon.setDebouncedClickListener(HeartRateMainHandler(this@HeartRateMainFragment, 1))
        }
    }

    /**
     * This is not a delegate: the property holds the Lazy itself, so callers reach the controller
     * through value, and the controller is built only then.
     */
    val heartAnimationTrigger = lazy {
        app.util.AnimationController { elevationValue ->
            binding?.apply {
                heartLayout.elevation = elevationValue
                // The image stays one unit above the block, so it keeps drawing over it as the
                // elevation changes.
                heartLayoutShadow.elevation = elevationValue + 1f
            }
        }
    }

    var isScanning = false

    val adapter by lazy {
        DeferredFactory(this, 6)() as HeartRateRecordAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads the chart and the page data on every resume with no selected date.
        viewModel.loadBarEntries(null, R.string.blood_pressure_WatchTrend, 5)
        viewModel.refreshDailyData()
    }
}

/** The heart image over the heart block (iv_heart), which the binding checks but does not keep. */
private val FragmentHeartRateMainBinding.heartLayoutShadow: View
    get() = root.findViewById<View>(R.id.iv_heart)
