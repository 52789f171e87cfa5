/*
 * Drives a home screen that shows profile, version and message data from MoreViewModel and reacts
 * to app-wide blood pressure, id and login events. Every observer, bus event and card click is
 * routed to a MoreFragmentClickHandler that is told apart only by an integer index. initData wires
 * the data and event sources, and initViews prepares the top view and the card clicks.
 * refreshCardVisibility hides the card for the user's primary metric and starts view-model work.
 * The top view is initialized with the fragment's lifecycleScope in initViews and collects again
 * on each onResume.
 */
package com.fentevan.health.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.databinding.FragmentMainMoreBinding
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.MoreViewModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.event.BloodPressureResult
import app.event.ConversationIdEvent
import app.event.LoginEvent
import app.event.LoginResultEvent
import app.event.LongIdEvent
import app.loading.setDebouncedClickListener
import app.me.handlers.IndexedCallbackObserver
import app.me.handlers.MoreFragmentClickHandler
import kotlinx.coroutines.Dispatchers
import app.network.api.PrimaryMetric
import app.network.api.UserSession
import app.util2.SystemBarUtil as ViewUtil

class MoreFragment: BaseFragment<MoreViewModel,FragmentMainMoreBinding>() {

    override fun initData() {

        // Handler indices are distinct across this fragment: 0, 2 and 3 for these observers, 4–7
        // and 1 for bus events, and 8–13 for clicks.
        viewModel.profileData.observe(this, IndexedCallbackObserver(10, MoreFragmentClickHandler(this, 0)))

        viewModel.versionData.observe(this, IndexedCallbackObserver(11, MoreFragmentClickHandler(this, 2)))

        viewModel.messageData.observe(this, IndexedCallbackObserver(12, MoreFragmentClickHandler(this, 3)))

        // app-wide bus events, delivered on the main thread while at least started
        val state = Lifecycle.State.STARTED
        // Each subscription is keyed by the event class's fully qualified name, so renaming or
        // moving an event class changes the key it is matched on.
        ApplicationScopeViewModelProvider.a()
            .b(this, BloodPressureResult::class.java.name, state, Dispatchers.Main.immediate, MoreFragmentClickHandler(this, 4))
        ApplicationScopeViewModelProvider.a()
            .b(this, LongIdEvent::class.java.name, state, Dispatchers.Main.immediate, MoreFragmentClickHandler(this, 5))
        ApplicationScopeViewModelProvider.a()
            .b(this, ConversationIdEvent::class.java.name, state, Dispatchers.Main.immediate, MoreFragmentClickHandler(this, 6))

        ApplicationScopeViewModelProvider.a()
            .b(this, LoginResultEvent::class.java.name, state, Dispatchers.Main.immediate, MoreFragmentClickHandler(this, 7))
        ApplicationScopeViewModelProvider.a()
            .b(this, LoginEvent::class.java.name, state, Dispatchers.Main.immediate, MoreFragmentClickHandler(this, 1))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // If the binding is null, the method returns before setting the margin, initializing the
        // top view or attaching any click listener.
        val binding = binding ?: return
        ViewUtil.applyStatusBarTopMargin(binding.mainTopView, 0)
        binding.mainTopView.initialize(lifecycleScope)

        // The three cards and their three add or measure layouts each get a debounced listener
        // with its own handler index, from 8 through 13.
        binding.pressureCard.setDebouncedClickListener(MoreFragmentClickHandler(this, 8))
        binding.pressureAddNowLayout.setDebouncedClickListener(MoreFragmentClickHandler(this, 9))
        binding.heartRateCard.setDebouncedClickListener(MoreFragmentClickHandler(this, 10))
        binding.measureNowLayout.setDebouncedClickListener(MoreFragmentClickHandler(this, 11))
        binding.bloodGlucoseCard.setDebouncedClickListener(MoreFragmentClickHandler(this, 12))
        binding.addNowLayout.setDebouncedClickListener(MoreFragmentClickHandler(this, 13))
    }

    fun refreshCardVisibility() {
        val type = UserSession.getUserFunctionOrDefault()
        // Each branch hides the card for the metric the user already tracks as primary and runs
        // two of the three view-model calls. Pressure clears the cache and refreshes the profile,
        // HeartRate checks for an update and refreshes the profile, and BloodSugar checks for an
        // update and clears the cache. A null binding skips only the hiding; the view-model calls
        // still run.
        when (type) {
            PrimaryMetric.Pressure -> {
                binding?.pressureCard?.visibility = View.GONE
                viewModel.clearCache()
                viewModel.refreshProfile()
            }
            PrimaryMetric.HeartRate -> {
                binding?.heartRateCard?.visibility = View.GONE
                viewModel.checkUpdate()
                viewModel.refreshProfile()
            }
            PrimaryMetric.BloodSugar -> {
                binding?.bloodGlucoseCard?.visibility = View.GONE
                viewModel.checkUpdate()
                viewModel.clearCache()
            }
        }
    }

    /**
     * Collects into the top view on every resume, in addition to the initialize call in initViews;
     * a null binding skips it.
     */
    override fun onResume() {
        super.onResume()
        binding?.mainTopView?.collectData(lifecycleScope)
    }

    override fun initListener() {
        refreshCardVisibility()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
