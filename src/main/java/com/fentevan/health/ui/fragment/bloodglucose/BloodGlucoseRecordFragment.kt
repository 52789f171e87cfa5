/*
 * Shows a blood glucose tracker screen: a list of readings topped by a status card, a switchable
 * summary value and a bar chart. Data flows from the view model's recordsLiveData, which
 * loadRecords refreshes, and each emission redraws the summary, replaces the list rows, toggles
 * the empty guide and rescales the chart. The chosen summary kind lives in
 * AppPrefs.lastShowBloodGlucoseRecordDataType, which handleData reads and switchDataType reads and
 * writes. The three header bindings are lateinit, so initViews must set them before the observer,
 * showSummary or onResume touches them, or Kotlin throws.
 */
package com.fentevan.health.ui.fragment.bloodglucose

import android.os.Bundle
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentBloodGlucoseRecordBinding
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.databinding.LayoutBarchartBinding
import com.fentevan.health.databinding.LayoutSugarSimpleDataBinding
import com.fentevan.health.databinding.LayoutSugarStatusBinding
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseSharedAct
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity
import app.subscribe.AnalyticsPage
import bloodglucose.DetailsFrom
import app.prilemex.DeferredFactory
import com.fentevan.health.ui.adapter.BloodGlucoseRecordAdapter
import com.fentevan.health.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import kotlinx.coroutines.Dispatchers
import app.network.api.UserSession
import ads.manager.RewardManager
import app.event.LogoutEvent as AccountChangedEvent
import app.event.ConversationIdEvent
import app.event.DimenUtils
import app.event.LoginEvent
import app.remoteconfig.RemoteConfigHelper
import app.connection.AppContext
import app.ui.fragmentDpToPx
import app.torvimex.chat.BloodGlucoseHelper
import app.torvimex.chat.GlucoseMealStatus as DateRangeFilter
import app.coroutine.RecordItem
import app.ui.callbacks.BloodGlucoseListItem
import chart.BarEntry
import app.settings.AppPrefs
import app.tracking.Analytics
import app.ui.dpToPx
import app.loading.setDebouncedClickListener

class BloodGlucoseRecordFragment : BaseFragment<BloodGlucoseRecordModel, FragmentBloodGlucoseRecordBinding>() {
    lateinit var simpleBinding: LayoutSugarSimpleDataBinding
    lateinit var statusBinding: LayoutSugarStatusBinding
    lateinit var barchartBinding: LayoutBarchartBinding
    /**
     * Passed unchanged to loadBloodGlucoseList; nothing in this class assigns it, so it stays null
     * unless set from outside.
     */
    var timeRange: DateRangeFilter? = null
    /**
     * Built on first access to adapter.value; initViews attaches the headers and the records
     * observer replaces its rows.
     */
    val adapter = lazy {
        DeferredFactory(this, 5)() as BloodGlucoseRecordAdapter
    }

    companion object {
        /**
         * Index into dataTypes used when the stored kind matches no entry and when stepping right
         * past the last entry.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * This order sets the arrow cycle: right goes Recent, Max, Min, Average, then back to Recent;
     * left goes the other way.
     */
    val dataTypes = arrayListOf(
        RecordItem.Recent,
        RecordItem.Max,
        RecordItem.Min,
        RecordItem.Average
    )

    override fun initData() {
        // handleData runs first so the summary is drawn from the same records value that then
        // fills the list and chart.
        viewModel.recordsLiveData.observe(this, Observer {
            handleData()
            // As on the heart-rate page: the rows, the guide only while there is no reading, the bars.
            adapter.value.setList(it.bottomListData.map { entity -> BloodGlucoseListItem(DataType.Data, entity as BloodGlucoseEntity) })
            binding?.viewGuide?.root?.isInvisible = it.hasData
            barchartBinding.viewChart?.apply {
                // The axis tops about 10% above the tallest bar; with no bar it stays as it is.
                it.barEntryList.maxOfOrNull { bar -> (bar as BarEntry).value }?.let { max ->
                    val top = (max * 1.1).toInt()
                    // With a tallest bar of 100, top is 110, 110 % 4 is 2, and the axis maximum
                    // passed is 112; with 73, top is 80 and 80 is passed.
                    setAxisRange(top % 4 + top, 0, 5)
                }
                setData(it.barEntryList, true)
            }
        })

        // The same reload is set up three times, for the ConversationIdEvent, LoginEvent and
        // account-change event names, each with this fragment, STARTED and Main.immediate, so each
        // of these events refetches records with the current ad and subscription flags.
        ApplicationScopeViewModelProvider.a().b<Any?>(
            this,
            ConversationIdEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) {
            loadRecords()
        }

        ApplicationScopeViewModelProvider.a().b<Any?>(
            this,
            LoginEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) {
            loadRecords()
        }

        ApplicationScopeViewModelProvider.a().b<Any?>(
            this,
            AccountChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) {
            loadRecords()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.apply {

            // The lateinit header bindings are inflated here; showSummary, the observer and
            // onResume all read them afterwards.
            this@BloodGlucoseRecordFragment.simpleBinding = LayoutSugarSimpleDataBinding.inflate(layoutInflater)
            this@BloodGlucoseRecordFragment.barchartBinding = LayoutBarchartBinding.inflate(layoutInflater)
            this@BloodGlucoseRecordFragment.statusBinding = LayoutSugarStatusBinding.inflate(layoutInflater)
            statusBinding.viewSource.setup("https://medlineplus.gov/bloodglucose.html")
            // The index arguments order the headers above the record rows: status card, then
            // summary, then chart.
            adapter.value.addHeaderView(statusBinding.root, 0)
            adapter.value.addHeaderView(simpleBinding.root, 1)
            adapter.value.addHeaderView(barchartBinding.root, 2)

            // Here the mask shows when chartWatchAdSugar is off and the VIP check fails; onResume
            // and loadRecords also require isFromAdUser, so onResume may replace this value.
            barchartBinding.groupMask.isVisible = if (!AppPrefs.chartWatchAdSugar) {
                if (!UserSession.checkVipExpiry()) true else false
            } else {
                false
            }

            barchartBinding.viewChart?.apply {
                updateLayoutParams<MarginLayoutParams> {
                    // Chart height is 55% of the screen width less 32dp; for example a 1080px
                    // screen at density 3 gives (1080 - 96) * 0.55 = 541px.
                    height = ((DimenUtils.screenWidth(this@BloodGlucoseRecordFragment) - fragmentDpToPx(32)) * 0.55F).toInt()
                    barchartBinding.viewChart?.requestLayout()
                }
            }

            // The reward is requested only when this first mask computation shows the lock.
            if (barchartBinding.groupMask.isVisible) {
                RewardManager.loadReward(AppContext.context(), RemoteConfigHelper.getPolyConfig().reward)
            }

            // Tapping the lock opens the subscription screen tagged with the Home analytics page.
            barchartBinding.clLock.setDebouncedClickListener {
                SubscribeActivity.start(requireActivity(), AnalyticsPage.Home)
            }

            viewRecent.addItemDecoration(VerticalDivideLineItemDecoration(requireContext(), requireContext().dpToPx(12), 0))

            // Left steps back through dataTypes and right steps forward; both wrap and save the
            // choice.
            simpleBinding.left.setDebouncedClickListener {
                switchDataType(true)
            }

            simpleBinding.right.setDebouncedClickListener {
                switchDataType(false)
            }

            statusBinding.llStatus.setDebouncedClickListener {
                BloodGlucoseSharedAct.start(this@BloodGlucoseRecordFragment.requireContext(), 2)
            }


            viewGuide.llAddNow.setDebouncedClickListener {
                // The guide's button reuses ivAdd's click listener, so both open the details
                // screen with DetailsFrom.Tracker.
                ivAdd.performClick()
            }

            // The floating add button shows only outside MainActivity; inside it, ivAdd and
            // viewMeasureAdd instead get bottom margins of 85dp and 70dp.
            ivAdd.isVisible = hostActivity !is MainActivity
            if (hostActivity is MainActivity) {
                (ivAdd.layoutParams as MarginLayoutParams).apply {
                    bottomMargin = fragmentDpToPx(85)
                }.let { ivAdd.layoutParams = it }

                (viewMeasureAdd.layoutParams as MarginLayoutParams).apply {
                    bottomMargin = fragmentDpToPx(70)
                }.let { viewMeasureAdd.layoutParams = it }
            }

            ivAdd.setDebouncedClickListener {
                BloodGlucoseRecordDetailsActivity.start(requireActivity(), DetailsFrom.Tracker)
            }
        }
    }

    private fun handleData() {
        val lastShowType = AppPrefs.lastShowBloodGlucoseRecordDataType
        // A stored type that matches no entry falls back to Recent at DEFAULT_INDEX.
        showSummary(dataTypes.firstOrNull { it.type == lastShowType } ?: dataTypes[DEFAULT_INDEX])
    }

    fun loadRecords() {
        // The second argument is the same condition that onResume uses to show the chart mask; the
        // third is always true here.
        viewModel.loadBloodGlucoseList(timeRange, !AppPrefs.chartWatchAdSugar && AppPrefs.isFromAdUser && !UserSession.checkVipExpiry(), true)
    }

    fun showSummary(item: RecordItem) {
        // The title is set before the null check, so while recordsLiveData has no value only the
        // title changes.
        simpleBinding.tvSimple.setText(item.titleRes)
        val defColor = ContextCompat.getColor(requireContext(), R.color.c5)
        viewModel.recordsLiveData.value?.also {
            when (item) {
                RecordItem.Recent -> {
                    Analytics.trackEvent("BS_Top_TimeRange_Show", "Style" to "Latest")
                    // When last is null, the number, unit and colour already on screen stay; Max
                    // and Min below behave the same way.
                    it.last?.let { entity ->
                        simpleBinding.apply {
                            // convertValue returns a pair: first is the number to show, second
                            // carries the unit label resource.
                            BloodGlucoseHelper.convertValue(entity.bloodGlucoseValue, null).let { r ->
                                tvBloodGlucoseSimpleValue.text = "${r.first}"
                                tvBloodGlucoseSimpleValueUnit.setText(r.second.label)
                                // The colour comes from the status classification of the value and
                                // its stored status; with no result it falls back to c5.
                                tvBloodGlucoseSimpleValue.setTextColor(
                                    BloodGlucoseHelper.classifyByStatus(
                                        entity.bloodGlucoseValue,
                                        entity.bloodGlucoseStatus
                                    )?.result?.color ?: defColor
                                )
                            }
                        }
                    }
                }
                RecordItem.Max -> {
                    Analytics.trackEvent("BS_Top_TimeRange_Show", "Style" to "Max")
                    it.max?.let { entity ->
                        simpleBinding.apply {
                            BloodGlucoseHelper.convertValue(entity.bloodGlucoseValue, null).let { r ->
                                tvBloodGlucoseSimpleValue.text = "${r.first}"
                                tvBloodGlucoseSimpleValueUnit.setText(r.second.label)
                                tvBloodGlucoseSimpleValue.setTextColor(
                                    BloodGlucoseHelper.classifyByStatus(
                                        entity.bloodGlucoseValue,
                                        entity.bloodGlucoseStatus
                                    )?.result?.color ?: defColor
                                )
                            }
                        }
                    }
                }
                RecordItem.Min -> {
                    Analytics.trackEvent("BS_Top_TimeRange_Show", "Style" to "Min")
                    it.min?.let { entity ->
                        simpleBinding.apply {
                            BloodGlucoseHelper.convertValue(entity.bloodGlucoseValue, null).let { r ->
                                tvBloodGlucoseSimpleValue.text = "${r.first}"
                                tvBloodGlucoseSimpleValueUnit.setText(r.second.label)
                                tvBloodGlucoseSimpleValue.setTextColor(
                                    BloodGlucoseHelper.classifyByStatus(
                                        entity.bloodGlucoseValue,
                                        entity.bloodGlucoseStatus
                                    )?.result?.color ?: defColor
                                )
                            }
                        }
                    }
                }
                RecordItem.Average -> {
                    Analytics.trackEvent("BS_Top_TimeRange_Show", "Style" to "Aver")
                    simpleBinding.apply {
                        // The average is shown with one decimal using the default locale, for
                        // example 5.26 as 5.3, and is always in c5 since no status is classified.
                        BloodGlucoseHelper.convertValue(it.average, null).let { r ->
                            tvBloodGlucoseSimpleValue.text = "%.1f".format(r.first)
                            tvBloodGlucoseSimpleValueUnit.setText(r.second.label)
                            tvBloodGlucoseSimpleValue.setTextColor(defColor)
                        }
                    }
                }
            }
        }
    }

    fun switchDataType(isLeft: Boolean) {
        Analytics.logEvent("BS_Top_Change_Click", false)
        val lastShowIndex = AppPrefs.lastShowBloodGlucoseRecordDataType
        // indexOfFirst gives -1 when the stored type matches nothing, so left lands on -2 and
        // wraps to Average, while right lands on 0, Recent.
        var lastIndex = dataTypes.indexOfFirst { it.type == lastShowIndex }
        if (isLeft) {
            lastIndex--
        } else {
            lastIndex++
        }

        // Wrap example: from Average at index 3, right gives 4, which equals the size, so it
        // becomes 0; from Recent, left gives -1, which becomes 3.
        if (lastIndex < 0) {
            lastIndex = dataTypes.lastIndex
        } else if (lastIndex >= dataTypes.size) {
            lastIndex = DEFAULT_INDEX
        }

        val item = dataTypes[lastIndex]
        showSummary(item)
        // Saved after drawing so the next records emission's handleData shows the same kind.
        AppPrefs.lastShowBloodGlucoseRecordDataType = item.type
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume so a subscription or ad-watch change made elsewhere updates
        // the lock without reloading data.
        barchartBinding.groupMask.isVisible =
            !AppPrefs.chartWatchAdSugar && AppPrefs.isFromAdUser && !UserSession.checkVipExpiry()
    }

    override fun initListener() {
        // Initial fetch; later fetches come only from the three event blocks in initData.
        loadRecords()
    }


}
