/*
 * Shows the home-screen heart-rate bar chart and reloads it through the view model on every
 * resume, on LongIdEvent while resumed and on LoginEvent while started. Each reload passes a lock
 * flag built from ad, ad-user and VIP state. When barEntriesData emits, renderChart rebuilds the
 * bars from HeartRateRecords rather than from the emitted value, then sets the axis range and
 * data.
 */
package com.fentevan.health.ui.fragment.home.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import chart.BarEntry
import com.fentevan.health.databinding.LayoutMainChartHeartBinding
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.HeartRateRecordModel
import app.event.DimenUtils
import app.event.LoginEvent
import app.event.LongIdEvent
import app.loading.setDebouncedClickListener
import app.cache.MeasureCache as HeartRateRecords
import app.miveria.HeartRateChartLambda
import com.common.android.flowbus.observeEvent
import app.settings.AppPrefs
import app.network.api.UserSession
import app.util2.DateUtil
import app.torvimex.chat.HeartRateZones

class ItemHeartRateChartFragment : BaseFragment<HeartRateRecordModel, LayoutMainChartHeartBinding>() {

    companion object {
        const val ZERO: Int = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinding?.apply {
            viewChart.layoutParams = (viewChart.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The chart takes 40% of the screen height DimenUtils reports, truncated, so 2000
                // gives 800.
                height = (DimenUtils.getScreenHeight(this@ItemHeartRateChartFragment) * 0.4).toInt()
            }
            tvMore.setDebouncedClickListener {
                // tvMore and tvAdd differ only in the number given to HeartRateChartLambda, 0 or
                // 1, and each invokes the built object at once with the tapped view.
                HeartRateChartLambda(this@ItemHeartRateChartFragment, 0)(it)
            }
            tvAdd.setDebouncedClickListener {
                HeartRateChartLambda(this@ItemHeartRateChartFragment, 1)(it)
            }
            viewMask.root.setDebouncedClickListener {
            }
        }
    }

    override fun initData() {
        // Only heart-rate records post LongIdEvent (added, changed, deleted, synced), so each one reloads.
        observeEvent<LongIdEvent>(minActiveState = Lifecycle.State.RESUMED) {
            loadData3()
        }
        observeEvent<LoginEvent>(minActiveState = Lifecycle.State.STARTED) {
            loadData3()
        }
        viewModel.barEntriesData.observe(this) {
            renderChart()
        }
    }

    fun loadData3() {
        // The chart is unlocked if any one of these holds: the heart chart ad was watched, the
        // user is not from an ad, or checkVipExpiry returns true; an ad user with neither gets
        // isLocked = true.
        val isChartHeartUnlock = AppPrefs.chartWatchAdHeart || !AppPrefs.isFromAdUser || UserSession.checkVipExpiry()
        viewModel.loadBarEntries(null, isLocked = !isChartHeartUnlock, isRefresh = false)
    }

    fun renderChart() {
        val barEntries = ArrayList<BarEntry>()
        // A record whose zone is not found gets status and value 0, while rawValue keeps the
        // reading in each case.
        HeartRateRecords.getHeartRate().forEachIndexed { _, model ->
            val pair = HeartRateZones.zoneOf(model.bmpStatus, model.bmpValue)?.colors ?: (ZERO to ZERO)
            barEntries.add(
                BarEntry(
                    status = pair.first,
                    value = pair.second,
                    rawValue = model.bmpValue.toFloat(),
                    label = DateUtil.formatMillis(model.addTimeStamp, "MM-dd")
                )
            )
        }

        val chartEntries = barEntries.toList()

        // With no records the highest reading counts as 0.
        val maxValue = chartEntries.maxOfOrNull { it.value } ?: 0f

        // 10% headroom above the highest reading
        val maxRenderValue = (maxValue * 1.1).toInt()

        // The top is the headroomed value plus its remainder by 3: an entry value of 100 gives
        // 110, and 110 % 3 = 2, so the top is 112.
        mViewBinding?.viewChart?.setAxisRange(maxRenderValue + maxRenderValue % 3, ZERO, 4)
        mViewBinding?.viewChart?.setData(chartEntries.toList(), true)
    }

    override fun onResume() {
        super.onResume()
        loadData3()
    }

}
