/*
 * Builds the heart-rate record page, a list whose adapter carries three header views (status,
 * summary figure and bar chart) above the reading rows. barEntriesData drives everything: the
 * observer fills the rows and passes the data to HeartRateRecordHandler for the rest of the page.
 * refreshData reloads that data with the chosen status filter and a lock flag; lazy loading, three
 * event kinds, the status dialog and the chart unlock all call it. The chart can sit behind a mask
 * until a rewarded ad is watched, which is recorded in AppPrefs.chartWatchAdHeart. The summary
 * figure cycles through dataTypes and saves the id of the type shown.
 */
package com.fentevan.health.ui.fragment.heartrate

import ads.manager.RewardManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.connection.AppContext
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentHeartRateRecordBinding
import com.fentevan.health.databinding.LayoutBarchartBinding
import com.fentevan.health.databinding.LayoutHeartRateSimpleDataBinding
import com.fentevan.health.databinding.LayoutHeartRateStatusBinding
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.adapter.HeartRateRecordAdapter
import app.prilemex.DeferredFactory
import com.fentevan.health.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.HeartRateRecordModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.event.LoginEvent
import app.event.LongIdEvent
import app.event.LogoutEvent as UserChangedEvent
import event.screenWidth
import app.ui.fragmentDpToPx
import kotlinx.coroutines.Dispatchers
import model.HeartRateDataType
import app.remoteconfig.RemoteConfigHelper
import app.settings.AppPrefs
import app.torvimex.chat.ActivityStatus
import app.torvimex.chat.HeartRateZones
import app.tracking.Analytics
import debug.DebugUtils
import app.loading.setDebouncedClickListener
import ads.helper.AdHelper
import app.mainflow.GuideActionHandler
import app.heartrate.callbacks.HeartRateRecordHandler
import app.result.callbacks.ResultAdCallback
import app.torvimex.chat.MeasureType
import app.ui.callbacks.HeartRateListItem
import app.network.api.UserSession as VipManager

class HeartRateRecordFragment : BaseFragment<HeartRateRecordModel,
        FragmentHeartRateRecordBinding>() {

    companion object {

        const val DEFAULT_FLAG = 0
    }

    /**
     * These are inflated in initViews and used later by showStatValue, onResume and the handlers;
     * reading one before initViews runs throws UninitializedPropertyAccessException.
     */
    lateinit var simpleBinding: LayoutHeartRateSimpleDataBinding
    lateinit var statusBinding: LayoutHeartRateStatusBinding
    lateinit var barchartBinding: LayoutBarchartBinding

    override fun initData() {
        viewModel.barEntriesData.observe(this@HeartRateRecordFragment) {
            // A null value empties the list and skips the handler, so the headers keep whatever
            // they last showed.
            adapter.setList(
                mutableListOf<HeartRateListItem>().apply {
                    addAll(it?.bottomListData ?: emptyList())
                })
            // The rest of the page (guide, status, figures, chart) follows the same data.
            if (it != null) HeartRateRecordHandler(this@HeartRateRecordFragment, 4)(it)
        }
        // The three registrations below differ only in event class, and each block reloads the
        // data with the current filter and lock state.
        ApplicationScopeViewModelProvider.a().b<LongIdEvent>(
            this@HeartRateRecordFragment,
            LongIdEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) {
            refreshData()
        }
        ApplicationScopeViewModelProvider.a().b<UserChangedEvent>(
            this@HeartRateRecordFragment,
            UserChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) {
            refreshData()
        }
        ApplicationScopeViewModelProvider.a().b<LoginEvent>(
            this@HeartRateRecordFragment,
            LoginEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) {
            refreshData()
        }
    }

    /**
     * Status filter for the chart, where null means none. It is set from the statistics dialog and
     * passed to every reload.
     */
    var selectedDate: ActivityStatus? = null
    val adapter by lazy {
        DeferredFactory(this, 7)() as HeartRateRecordAdapter
    }
    /**
     * The order sets the arrow cycle: right goes Recent, Max, Min, Average and back to Recent, and
     * left goes the other way.
     */
    val dataTypes = arrayListOf(
        HeartRateDataType.Recent,
        HeartRateDataType.Max,
        HeartRateDataType.Min,
        HeartRateDataType.Average
    )

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.apply {
            simpleBinding = LayoutHeartRateSimpleDataBinding.inflate(layoutInflater)
            barchartBinding = LayoutBarchartBinding.inflate(layoutInflater)
            statusBinding = LayoutHeartRateStatusBinding.inflate(layoutInflater).apply {
                viewSource.setup("https://www.health.harvard.edu/heart-health/what-your-heart-rate-is-telling-you")
            }
            // Header indexes 0, 1 and 2 fix the order above the rows: status first, then the
            // summary figure, then the chart.
            adapter.addHeaderView(statusBinding.root, 0)
            adapter.addHeaderView(simpleBinding.root, 1)
            adapter.addHeaderView(barchartBinding.root, 2)
            barchartBinding.apply {
                // The mask shows only when the ad unlock has not been earned and checkVipExpiry
                // returns false; onResume recomputes it with an extra isFromAdUser condition.
                groupMask.isVisible = !AppPrefs.chartWatchAdHeart && !VipManager.checkVipExpiry()
                viewChart.apply {
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Chart height is 55% of the screen width less 32 dp. With screenWidth()
                        // at 1080 and fragmentDpToPx(32) at 96, (1080 − 96) × 0.55 = 541.2, which
                        // is truncated to 541.
                        height = (fragmentDpToPx(32)
                            .let {
                                screenWidth() - it
                            }
                                * 0.55f).toInt()
                        barchartBinding.viewChart.requestLayout()
                    }
                }
                // Preload the reward ad while the chart is locked
                if (groupMask.isVisible) {
                    RewardManager.loadReward(AppContext.current(), RemoteConfigHelper.getPolyConfig().reward)
                }
                // When the flag is already set, the block runs at once: it saves the flag first,
                // so the reload that follows asks for unlocked data. Otherwise the rewarded ad is
                // shown instead.
                clLock.setDebouncedClickListener {
                    showRewardFragment(AppPrefs.chartWatchAdHeart) {
                        AppPrefs.chartWatchAdHeart = true
                        refreshData()
                    }
                }
            }
            val decoration = VerticalDivideLineItemDecoration(requireContext(), DebugUtils.dp(12f), 0)
            recentList.addItemDecoration(decoration)
            statusBinding.llStatus.setDebouncedClickListener {
                // The dialog opens with the current filter and chart data, so it starts from what
                // the page shows.
                ChartStatisticsDialog.newInstance(title = getString(R.string.blood_pressure_WatchTrend), selectedDate = selectedDate, chartDate = viewModel.barEntriesData.value, lifecycleOwner = this@HeartRateRecordFragment).apply {
                    // The status picked in the dialog filters the page, reloaded at once.
                    cancelListener = {
                        selectedDate = it
                        refreshData()
                    }
                }.show(this@HeartRateRecordFragment.hostFragmentManager, "BmpChartStatisticsDialog")
            }
            simpleBinding.ivLeft.setDebouncedClickListener {
                switchDataType(previous = true)
            }
            simpleBinding.ivRight.setDebouncedClickListener {
                switchDataType(previous = false)
            }
            guideBinding.llAddNow.setDebouncedClickListener {
                // callOnClick invokes the listener directly, even though the button is hidden
                // inside MainActivity, so this entry still toggles the add menu there.
                addButton.callOnClick()
            }
            addButton.apply {
                isVisible = hostActivity !is MainActivity
                if (hostActivity is MainActivity) {
                    layoutParams = layoutParams.apply {
                        (this as ViewGroup.MarginLayoutParams).bottomMargin = fragmentDpToPx(85)
                    }
                    measureAddView.layoutParams = measureAddView.layoutParams.apply {
                        (this as ViewGroup.MarginLayoutParams).bottomMargin = fragmentDpToPx(70)
                    }
                }
                setDebouncedClickListener {
                    showAddBmpDialog()
                }
            }
        }
    }

    fun refreshData() {
        // isLocked is false when the ad unlock was earned or the user did not come from an ad.
        // Otherwise the chart is locked unless checkVipExpiry returns true. For example, flag
        // false, isFromAdUser true and checkVipExpiry false gives isLocked true.
        viewModel.loadBarEntries(
            selectedDate,
            isLocked = if (AppPrefs.chartWatchAdHeart || !AppPrefs.isFromAdUser) false else !VipManager.checkVipExpiry(),
            isRefresh = true
        )
    }

    /**
     * Shows one figure from the current chart data in the summary header and logs which one is
     * shown. With no data loaded, only the label changes. A missing last, max or min reading
     * leaves the old number and colour in place.
     */
    fun showStatValue(dataType: HeartRateDataType) {
        simpleBinding.apply {
            tvSimple.setText(dataType.labelRes)
            val defaultColor = ContextCompat.getColor(requireContext(), R.color.c5)
            viewModel.barEntriesData.value?.let { chartDate ->
                when (dataType) {
                    HeartRateDataType.Recent -> {
                        Analytics.logEvent("HR_ListPage_Top_TimeRange_Show", "Style" to "Latest")
                        chartDate.last?.apply {
                            tvHeartRateSimpleValue.text = bmpValue.toString()
                            // Uses the zone colour for the reading, or colour c5 when zoneOf
                            // returns null.
                            HeartRateZones.zoneOf(bmpStatus, bmpValue)
                                ?.color
                                .let {
                                    tvHeartRateSimpleValue.setTextColor(it ?: defaultColor)
                                }
                        }
                    }

                    HeartRateDataType.Max -> {
                        Analytics.logEvent("HR_ListPage_Top_TimeRange_Show", "Style" to "Max")
                        chartDate.max?.apply {
                            tvHeartRateSimpleValue.text = bmpValue.toString()
                            HeartRateZones.zoneOf(bmpStatus, bmpValue)
                                ?.color
                                .let {
                                    tvHeartRateSimpleValue.setTextColor(it ?: defaultColor)
                                }
                        }
                    }

                    HeartRateDataType.Min -> {
                        Analytics.logEvent("HR_ListPage_Top_TimeRange_Show", "Style" to "Min")
                        chartDate.min?.apply {
                            tvHeartRateSimpleValue.text = bmpValue.toString()
                            HeartRateZones.zoneOf(bmpStatus, bmpValue)
                                ?.color
                                .let {
                                    tvHeartRateSimpleValue.setTextColor(it ?: defaultColor)
                                }
                        }
                    }

                    HeartRateDataType.Average -> {
                        Analytics.logEvent("HR_ListPage_Top_TimeRange_Show", "Style" to "Aver")
                        // The average is not matched to a zone, so this branch uses the default
                        // colour.
                        tvHeartRateSimpleValue.text = chartDate.average.toString()
                        tvHeartRateSimpleValue.setTextColor(defaultColor)
                    }
                }
            }
        }
    }

    fun switchDataType(previous: Boolean) {
        Analytics.logEvent("HR_ListPage_Top_Change_Click", false)
        // indexOfFirst gives -1 when the saved id matches no type. Then right lands on index 0
        // (Recent), and left gives -2, which wraps to Average.
        val currentIndex = dataTypes.indexOfFirst { it.id == AppPrefs.lastShowHeartRateRecordDataType }
        val nextIndex = if (previous) {
            currentIndex - 1
        } else {
            currentIndex + 1
        }
        // Wrap around at both ends of the list
        dataTypes[when {
            nextIndex < 0 -> {
                dataTypes.size - 1
            }
            nextIndex < dataTypes.size -> {
                nextIndex
            }
            else -> {
                0
            }
        }]
            .apply {
                showStatValue(this)
                // The id is saved only after the figure is shown, so the next press steps on from
                // this one.
                AppPrefs.lastShowHeartRateRecordDataType = id
            }
    }

    override fun onResume() {
        super.onResume()
        barchartBinding.apply {
            // Recomputed on every resume. Unlike initViews, this also requires isFromAdUser, so
            // users who did not come from an ad see no mask after a resume.
            groupMask.isVisible = !AppPrefs.chartWatchAdHeart && AppPrefs.isFromAdUser && !VipManager.checkVipExpiry()
        }
    }

    override fun lazyLoadData() {
        // Uses the same reload as the events and the dialog, with the current filter and lock
        // state.
        refreshData()
    }

    /** Unlocks the chart: at once when [unlocked], else through the rewarded ad, whose reward does [onRewarded]'s work. */
    fun showRewardFragment(unlocked: Boolean, onRewarded: () -> Unit) {
        if (unlocked) onRewarded() else AdHelper.showReward(hostActivity, "Trend_Tracker_HR", ResultAdCallback(this, 2))
    }

    /** Opens the add menu above the add button, or closes it when it is open. */
    fun showAddBmpDialog() {
        // Does nothing once the view binding is gone.
        val binding = binding ?: return
        // The menu's animated flag chooses the branch. When the menu is open, the button turns
        // back to 0° and the menu animates out. When it is closed, the button turns to 45° and the
        // menu is set up for heart rate, with a handler bound to this binding.
        if (binding.measureAddView.animated) {
            binding.addButton.animate().rotation(0f)
            binding.measureAddView.animateOut()
        } else {
            binding.addButton.animate().rotation(45f)
            binding.measureAddView.setup(MeasureType.HeartRate, GuideActionHandler(this, binding, 2))
        }
    }
}
