/*
 * Hosts the home-screen chart card backed by BloodGlucoseRecordModel: it sizes viewChart, sends
 * tvMore and tvAdd taps to MiveRiaCallback, and requests records on every resume, on
 * ConversationIdEvent while resumed and on LoginEvent while started. No chart data is set in this
 * fragment.
 */
package com.fentevan.health.ui.fragment.home.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.fentevan.health.databinding.LayoutMainChartSugarBinding
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordModel
import app.event.ConversationIdEvent
import app.event.DimenUtils
import app.event.LoginEvent
import app.loading.setDebouncedClickListener
import app.settings.AppPrefs
import app.network.api.UserSession
import app.miveria.MiveRiaCallback
import com.common.android.flowbus.observeEvent

class ItemMiveRiaFragment : BaseFragment<BloodGlucoseRecordModel, LayoutMainChartSugarBinding>() {

    companion object {
        const val ZERO: Int = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinding?.apply {
            viewChart.layoutParams = (viewChart.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // viewChart's height is 40% of the DimenUtils screen height, so 1600 gives 640.
                height = (DimenUtils.getScreenHeight(this@ItemMiveRiaFragment) * 0.4).toInt()
            }
            tvMore.setDebouncedClickListener {
                // Both taps build a MiveRiaCallback for this fragment, with 3 for tvMore and 4 for
                // tvAdd.
                MiveRiaCallback(this@ItemMiveRiaFragment, 3)(it)
            }
            tvAdd.setDebouncedClickListener {
                MiveRiaCallback(this@ItemMiveRiaFragment, 4)(it)
            }
            viewMask.root.setDebouncedClickListener {
            }
        }
    }

    override fun initData() {
        observeEvent<ConversationIdEvent>(minActiveState = Lifecycle.State.RESUMED) {
            loadData5()
        }
        observeEvent<LoginEvent>(minActiveState = Lifecycle.State.STARTED) {
            loadData5()
        }

        viewModel.recordsLiveData.observe(this) {
        }
    }

    fun loadData5() {
        // The chart is locked unless the sugar chart ad was watched, the user is not from an ad,
        // or checkVipExpiry returns true. The negated flag goes to getRecordListWithEmpty.
        val isChartPressureUnlock = AppPrefs.chartWatchAdSugar || !AppPrefs.isFromAdUser || UserSession.checkVipExpiry()
        viewModel.getRecordListWithEmpty(!isChartPressureUnlock)
    }

    override fun onResume() {
        super.onResume()
        loadData5()
    }
}
