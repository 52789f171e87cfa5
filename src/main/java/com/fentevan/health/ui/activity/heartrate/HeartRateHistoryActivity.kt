/*
 * Lists recent heart-rate records. initViews records where the screen was opened from, adds a
 * transparent spacer between list rows and starts a load. Tapping the status view goes to
 * HistoryLoadHandler. Each load runs HeartRateHistoryLoader on the view model's scope on the IO
 * dispatcher, and results come back through historyData into another HistoryLoadHandler.
 * LongIdEvent broadcasts are also delivered to a HistoryLoadHandler while the screen is at least
 * started.
 */
package com.fentevan.health.ui.activity.heartrate

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.room.BoundLazyInitializer
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityHeartRateHistoryBinding
import com.fentevan.health.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.HeartRateHistoryModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import debug.DebugUtils as SizeUtils
import app.event.LongIdEvent
import app.loading.setDebouncedClickListener
import app.heartrate.callbacks2.HistoryLoadHandler
import heartrate.HistorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bloodglucose.callbacks.SwitchingObserver
import app.torvimex.chat.ActivityStatus
import app.coroutine.HeartRateHistoryLoader

// 最近测量记录列表
class HeartRateHistoryActivity : ToolbarActivity<HeartRateHistoryModel, ActivityHeartRateHistoryBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Stays LIST_BOTTOM_MORE unless extra_key_from holds a HistorySource.
     */
    var sourceType = HistorySource.LIST_BOTTOM_MORE
    /**
     * Read each time loadHistory runs, so a change only reaches the next load.
     */
    var activityStatus: ActivityStatus? = null

    val lazyLoader = lazy(BoundLazyInitializer(this, 16))


    override fun initViews(savedInstanceState: Bundle?) {
        setTitle2(getString(R.string.blood_pressure_History))
        // A missing extra gives null and a value of another type fails the is check, so in both
        // cases the default stays.
        val field = intent.getSerializableExtra("extra_key_from")
        if (field is HistorySource) {
            sourceType = field
        }

        getBinding().recentList.addItemDecoration(
            VerticalDivideLineItemDecoration(
                this,
                SizeUtils.dp2px(12f),
                Color.TRANSPARENT
            )
        )

        loadHistory()

        getBinding().status.setDebouncedClickListener(HistoryLoadHandler(this, 2))
    }


    override fun observeViewModel() {
        super.observeViewModel()
        getViewModel().historyData.observe(this, SwitchingObserver(5, HistoryLoadHandler(this, 0)))

        // Subscribes to LongIdEvent on the main dispatcher while the screen is at least started
        val core = ApplicationScopeViewModelProvider.a()
        val name = LongIdEvent::class.java.name
        core.b(this, name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, HistoryLoadHandler(this, 1))
    }

    fun loadHistory() {
        val model = getViewModel()
        // The loader receives activityStatus as it is at launch, so later changes do not reach a
        // running load. Because the load runs in viewModelScope, it is cancelled only when the
        // view model is cleared, not when the activity is recreated.
        model.viewModelScope.launch(
            Dispatchers.IO,
            block = HeartRateHistoryLoader(activityStatus, model)
        )
    }


}
