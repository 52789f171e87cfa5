/*
 * Shows the list of saved blood pressure records. observeViewModel subscribes to pulseData and
 * levelData through SwitchingObserver, and to BloodPressureResult events from the
 * application-scoped event bus. loadData asks PressureModel to load the records, and initView sets
 * the title and registers the lazily created adapter with viewRecent.
 */
package com.fentevan.health.ui.activity.pressure

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.bloodglucose.callbacks.SwitchingObserver
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityPressureHistoryBinding
import com.fentevan.health.ui.adapter.BaseDataAdapter
import com.fentevan.health.ui.adapter.PressureAdapter
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.PressureModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.event.BloodPressureResult
import bp.ui.pressure.PressureHistoryAction as HistoryCallback
import kotlinx.coroutines.Dispatchers
import app.player.work.LoginRequest

class PressureHistoryActivity : ToolbarActivity<PressureModel, ActivityPressureHistoryBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Built on first access through getAdapter, by invoking BoundLazyInitializer with this
     * activity and 21 and casting the result to PressureAdapter. Any other result type throws
     * ClassCastException.
     */
    val adapterLazy: Lazy<PressureAdapter> = lazy { androidx.room.BoundLazyInitializer(this, 21).invoke() as PressureAdapter }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.pulseData.observe(
            this,
            SwitchingObserver(17, HistoryCallback(this, 0))
        )
        viewModel.levelData.observe(
            this,
            SwitchingObserver(18, LoginRequest(7))
        )

        // Observe BloodPressureResult events on the event bus while resumed
        val core = ApplicationScopeViewModelProvider.getViewModel()
        // Events are matched by the fully qualified class name of BloodPressureResult. Delivery
        // uses Dispatchers.Main.immediate, so the handler runs without being re-posted when the
        // caller is already on the main thread.
        core.observeEvent(
            this,
            BloodPressureResult::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            HistoryCallback(this, 1)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding: ActivityPressureHistoryBinding = binding
        val string1 = getString(R.string.blood_pressure_History)
        setTitle2(string1)

        // Calling getAdapter here is what first creates the adapter from adapterLazy during
        // initView.
        BaseDataAdapter.registerCheckADShow(
            getAdapter(),
            binding.viewRecent,
            false,
            null,
            null
        )
    }

    override fun loadData() {
        viewModel.loadPressureData()
    }

    fun getAdapter(): PressureAdapter {
        return adapterLazy.value
    }
}
