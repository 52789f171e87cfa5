/*
 * Shows a list of past blood glucose records and asks the view model for them, filtered by the
 * current status value. initView reads where the screen was opened from, adds item dividers, then
 * calls loadHistory, which passes status to requestHistory. The results come back through
 * historyLiveData, which observeViewModel watches. History updates, bus events and clicks on the
 * status row each go to a HistoryPageCallback built with this activity and its own integer tag.
 */
package com.fentevan.health.ui.activity.bloodglucose

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityBloodGlucoseHistoryBinding
import com.fentevan.health.ui.adapter.BloodGlucoseRecordAdapter
import androidx.room.BoundLazyInitializer
import com.fentevan.health.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.viewmodel.BloodGlucoseHistoryModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.torvimex.chat.GlucoseMealStatus as DateRangeFilter
import app.event.ConversationIdEvent
import app.bloodglucose.callbacks.HistoryPageCallback
import heartrate.HistorySource as HistoryFrom
import debug.DebugUtils
import app.loading.setDebouncedClickListener as setOnSingleClickListener
import screen.ScreenAdaptHelper
import kotlinx.coroutines.Dispatchers

class BloodGlucoseHistoryActivity : ToolbarActivity<BloodGlucoseHistoryModel, ActivityBloodGlucoseHistoryBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Starts as null, so the first request from initView has no status filter; loadHistory reads
     * it on every call, so set it first and then call loadHistory to query again.
     */
    var status: DateRangeFilter? = null
    /**
     * Built on first read and cast to BloodGlucoseRecordAdapter.
     */
    val adapter by lazy { BoundLazyInitializer(this, 14)() as BloodGlucoseRecordAdapter }
    /**
     * Stays LIST_BOTTOM_MORE unless the intent's "extra_key_from" holds a HistoryFrom.
     */
    var from = HistoryFrom.LIST_BOTTOM_MORE

    override fun observeViewModel() {
        super.observeViewModel()
        // Tag 1 is for history updates; tag 0 is the status row click and tag 2 is the bus event.
        viewModel.historyLiveData.observe(this, Observer(HistoryPageCallback(this, 1)))
        // Receives ConversationIdEvent from the application-wide event bus while at least STARTED
        val core = ApplicationScopeViewModelProvider.a()
        core.b(
            this,
            ConversationIdEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            HistoryPageCallback(this, 2)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle2(getString(R.string.blood_pressure_History))
        // A missing extra or one of another type leaves the default in from.
        intent.getSerializableExtra("extra_key_from").let {
            if (it is HistoryFrom) {
                from = it
            }
        }
        // The 12 dp divider size is converted to pixels before it is passed in.
        binding.viewRecent.addItemDecoration(
            VerticalDivideLineItemDecoration(
                this,
                DebugUtils.dpToPx(12f),
                0
            )
        )
        loadHistory()
        binding.llStatus.setOnSingleClickListener(HistoryPageCallback(this, 0))
        ScreenAdaptHelper.adapt(this)
    }

    fun loadHistory() {
        viewModel.requestHistory(status)
    }
}
