/*
 * Builds the home screen as a header-and-footer list. initViews inflates three header layouts into
 * the lazily created adapter, adds a spacer footer and wires the card click handlers. initData
 * subscribes to logout and forecast-refresh events and observes the view model's list. onResume
 * refreshes the top section and shows or hides the ad header. The header bindings are lateinit:
 * initViews assigns them and onResume reads them, so initViews must have run first.
 */
package com.fentevan.health.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentMainHomeBinding
import com.fentevan.health.databinding.LayoutHomeAdBinding
import com.fentevan.health.databinding.LayoutHomeHead2Binding
import com.fentevan.health.databinding.LayoutHomeHeadBinding
import com.fentevan.health.ui.adapter.HomeAdapter
import app.prilemex.DeferredFactory
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.viewmodel.HomeModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider

import kotlinx.coroutines.Dispatchers

import app.event.LogoutEvent

import app.loading.setDebouncedClickListener

import dimens.dp2px

import app.me.handlers.HomeFragmentClickHandler
import app.me.handlers.IndexedCallbackObserver

import systembar.applyStatusBarTopMargin

import forecast.ForecastRefreshEvent

import app.network.api.UserSession
import com.fentevan.health.ui.widget.HomeMeasureRecord

class HomeFragment : BaseFragment<HomeModel, FragmentMainHomeBinding>() {

    /**
     * Assigned in initViews and read again in onResume, so it must be set before the fragment
     * resumes.
     */
    lateinit var functionView: LayoutHomeHeadBinding
    private lateinit var functionView2: LayoutHomeHead2Binding
    lateinit var nativeView: LayoutHomeAdBinding
    /**
     * Lazy, so the same adapter instance receives every header and the footer. The cast throws
     * ClassCastException if the factory returns another type.
     */
    val adapter by lazy {
        DeferredFactory(this, 8)() as HomeAdapter
    }

    override fun initData() {
        // Subscribe to app-wide events on the shared event bus, keyed by the event class name
        val eventBus = ApplicationScopeViewModelProvider.a()
        eventBus.b(
            this,
            LogoutEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            HomeFragmentClickHandler(this, 4)
        )
        val refreshEventBus = ApplicationScopeViewModelProvider.a()
        // This differs from the logout subscription only in its event key, its lifecycle state
        // (RESUMED instead of STARTED) and its handler index 5.
        refreshEventBus.b(
            this,
            ForecastRefreshEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            HomeFragmentClickHandler(this, 5)
        )
        viewModel.listLiveData.observe(
            this,
            IndexedCallbackObserver(4, HomeFragmentClickHandler(this, 6))
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // When binding is null nothing is inflated, so the lateinit header bindings stay
        // unassigned.
        binding ?: return
        // Assigned before the header is added: the adapter, made on first use, reads functionView.
        functionView = LayoutHomeHeadBinding.inflate(layoutInflater)
        functionView.apply {
            layoutMainTop.initialize(lifecycleScope)
            // Both the pressure and sugar log labels start from the same format string with an
            // empty argument.
            viewPressure.tvLog.text = getString(R.string.blood_pressure_Recorde, "")
            viewSugar.tvLog.text = getString(R.string.blood_pressure_Recorde, "")
            // The header indexes fix the order: this header at position 0, then the measure-record
            // header at 1, then the ad header at 2.
            adapter.addHeaderView(root, 0)
        }
        functionView2 = LayoutHomeHead2Binding.inflate(layoutInflater).apply {
            // The host activity is given to the record widget before its header is attached to the
            // adapter.
            root.findViewById<HomeMeasureRecord>(R.id.view_measure_record).mActivity = hostActivity
            adapter.addHeaderView(root, 1)
        }
        nativeView = LayoutHomeAdBinding.inflate(layoutInflater).apply {
            adapter.addHeaderView(root, 2)
        }

        functionView.layoutMainTop.applyStatusBarTopMargin(0)

        // The handler indexes 0 to 3 tell the click targets apart: pressure card, sugar card,
        // heart add button and heart card.
        functionView.viewPressure.root.setDebouncedClickListener(
            HomeFragmentClickHandler(
                this,
                0
            )
        )
        functionView.viewSugar.root.setDebouncedClickListener(HomeFragmentClickHandler(this, 1))
        functionView.viewHeart.tvAdd.setShaderButton(
            com.fentevan.health.R.drawable.btn_add_pressure, true
        )
        functionView.viewHeart.tvAdd.setTextColor("#1163D9")
        functionView.viewHeart.tvAdd.setTextSize(20f)

        functionView.viewHeart.tvAdd.setDebouncedClickListener(
            HomeFragmentClickHandler(
                this,
                2
            )
        )

        functionView.viewHeart.root.setDebouncedClickListener(
            HomeFragmentClickHandler(
                this,
                3
            )
        )

        functionView2.viewSleepQuiz.requestData(lifecycleScope)

        // The footer is a blank view 50dp tall (converted to pixels) that adds space after the
        // last item.
        adapter.addFooterView(View(hostActivity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, 50f.dp2px()
            )
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the top section collects data again each time the fragment
        // comes back into view.
        functionView.layoutMainTop.collectData(lifecycleScope)
        // The ad header shows only when checkVipExpiry returns false. When it returns true, the
        // header is GONE and takes no space.
        nativeView.viewAd.root.visibility = if (!UserSession.checkVipExpiry()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initListener() {
        viewModel.addItems()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
