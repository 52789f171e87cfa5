/*
 * Shows blood pressure statistics in a list whose adapter carries two inflated headers. The first
 * is a summary panel whose left and right arrows cycle between four statistic types; the second is
 * a bar chart that stays masked unless the user has watched the chart ad or passes the VIP check.
 * Observers on four PressureViewModel LiveData values and three bus events all route to
 * PressureCallback instances picked by index. loadData2 asks the view model to load data with a
 * flag derived from the same ad and VIP settings. The chosen summary type is stored both in
 * AppPrefs and in the key-value store.
 */
package com.fentevan.health.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import ads.manager.RewardManager
import app.ui.callbacks.DispatchLambda
import app.torvimex.chat.PressureLevels
import com.fentevan.health.databinding.FragmentMainBinding
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.databinding.LayoutBarchartBinding
import com.fentevan.health.databinding.LayoutMainSimpleDataBinding
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.adapter.PressureAdapter
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.PressureViewModel
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.tencent.mmkv.MMKV
import app.connection.AppContext
import stats.StatisticType as BloodPressureRange
import app.event.AdUtils
import app.event.BloodPressureResult
import app.event.LoginEvent
import app.event.LoginResultEvent
import event.screenWidth
import app.loading.setDebouncedClickListener
import app.me.handlers.IndexedCallbackObserver
import app.me.handlers.PressureCallback
import app.prilemex.DeferredFactory
import kotlinx.coroutines.Dispatchers
import app.kv.MmkvStore
import medication.BindingLambda
import app.settings.AppPrefs
import app.remoteconfig.RemoteConfigHelper
import app.tracking.Analytics
import app.ui.fragmentDpToPx
import app.network.api.UserSession

class PressureFragment : BaseFragment<PressureViewModel, FragmentMainBinding>() {
    /**
     * Both headers are inflated in initViews. onResume and switchSimpleType read these lateinit
     * fields, so they throw if initViews returned early on a null binding.
     */
    lateinit var barchartBinding: LayoutBarchartBinding
    lateinit var simpleBinding: LayoutMainSimpleDataBinding

    /**
     * Created on first access from DeferredFactory index 9; the cast throws ClassCastException if
     * that factory returns anything other than a PressureAdapter.
     */
    val adapter: PressureAdapter by lazy { DeferredFactory(this, 9)() as PressureAdapter }

    override fun initData() {
        viewModel.pressureData.observe(this, IndexedCallbackObserver(13, PressureCallback(this, 0)))
        viewModel.maxData.observe(this, IndexedCallbackObserver(14, PressureCallback(this, 2)))
        viewModel.averageData.observe(this, IndexedCallbackObserver(15, PressureCallback(this, 3)))
        viewModel.minData.observe(this, IndexedCallbackObserver(16, PressureCallback(this, 4)))

        // BloodPressureResult is delivered only while the fragment is resumed, whereas the two
        // login events arrive from STARTED onward.
        ApplicationScopeViewModelProvider.a()
            .b(this, BloodPressureResult::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, PressureCallback(this, 5))
        val state = Lifecycle.State.STARTED
        ApplicationScopeViewModelProvider.a()
            .b(this, LoginResultEvent::class.java.name, state, Dispatchers.Main.immediate, PressureCallback(this, 6))
        ApplicationScopeViewModelProvider.a()
            .b(this, LoginEvent::class.java.name, state, Dispatchers.Main.immediate, PressureCallback(this, 1))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // The explicit positions fix the header order, with the summary panel at 0 and the bar
        // chart at 1.
        simpleBinding = LayoutMainSimpleDataBinding.inflate(layoutInflater)
        adapter.addHeaderView(simpleBinding.root, 0)
        simpleBinding.viewSource.setup("https://www.nhlbi.nih.gov/health/high-blood-pressure")
        barchartBinding = LayoutBarchartBinding.inflate(layoutInflater)
        adapter.addHeaderView(barchartBinding.root, 1)
        simpleBinding.ivLeft.setDebouncedClickListener(PressureCallback(this, 7))
        simpleBinding.ivRight.setDebouncedClickListener(PressureCallback(this, 8))

        // The mask is hidden when the chart ad was watched or the VIP check passes. onResume
        // recomputes it with one extra condition.
        barchartBinding.groupMask.visibility =
            if(AppPrefs.chartWatchAdPressure || UserSession.checkVipExpiry()){
                View.GONE
            }else{
                View.VISIBLE
            }
        barchartBinding.viewChart?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            // For example, if screenWidth() returns 1080 and fragmentDpToPx(32) returns 96, the
            // height is 984 × 0.55 = 541.2, which is truncated to 541.
            val height = (screenWidth() - fragmentDpToPx(32)) * 0.55f
            params.height = height.toInt()
            barchartBinding.viewChart?.requestLayout()
            it.layoutParams = params
        }
        // A reward ad is preloaded only when the mask ends up visible.
        if (barchartBinding.groupMask.visibility == View.VISIBLE) {
            RewardManager.loadReward(AppContext.getApplication(), RemoteConfigHelper.getPolyConfig().reward)
        }
        barchartBinding.clLock.setDebouncedClickListener(PressureCallback(this, 9))

        binding.addGuide.llAddNow.setDebouncedClickListener(BindingLambda(binding, 22))

        // When MainActivity hosts the fragment, the add button is hidden and both it and
        // measureAddView get larger bottom margins (85 and 70, converted by fragmentDpToPx). In
        // any other host the button is visible and its margins are left unchanged.
        binding.addButton.apply {
            visibility = if (activity is MainActivity) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if (activity is MainActivity) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = fragmentDpToPx(85)
                layoutParams = params

                val layout = binding.measureAddView
                val measureParams = layout.layoutParams as ViewGroup.MarginLayoutParams
                measureParams.bottomMargin = fragmentDpToPx(70)
                layout.layoutParams = measureParams
            }

            setDebouncedClickListener(DispatchLambda(17, binding, this@PressureFragment)::invoke)
        }
        adapter.registerCheckADShow(binding.recentList)
    }

    /**
     * The first argument is true only for a user who came from an ad, has not watched the chart ad
     * and fails the VIP check. That is exactly the case in which onResume shows the chart mask.
     */
    fun loadData2() {
        viewModel.loadData(
            !AppPrefs.chartWatchAdPressure && AppPrefs.isFromAdUser && !UserSession.checkVipExpiry(),
            true
        )
    }

    /**
     * Cycles AppPrefs.pressureSimpleType through 0–3 with wrap-around: isUp steps down (0 becomes
     * 3) and the other direction steps up (3 becomes 0). For example, from 2, isUp gives 1 and the
     * other direction gives 3. The new type is displayed before it is saved.
     */
    fun switchSimpleType(isUp: Boolean) {
        Analytics.trackEvent("BP_Top_Change_Click", false)
        // fails early if the header views were never inflated
        simpleBinding
        var type = AppPrefs.pressureSimpleType
        if (isUp) {
            type -= 1
            if (type < 0) {
                type = 3
            }
        } else {
            type += 1
            if (type > 3) {
                type = 0
            }
        }
        AdUtils.logPressureDebug("type dddd:$type")
        showEntryAt(type)
        AppPrefs.pressureSimpleType = type
        // A failure writing to the key-value store is only printed, while the summary and AppPrefs
        // already hold the new type. The default MMKV instance is used when MmkvStore has none.
        try {
            (MmkvStore.kvInstance ?: MMKV.defaultMMKV()).p(type, "key_pressure_simple_type")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * Reads pressureData as a map keyed by type index. If the value is not a Map or has no entry
     * for the type, nothing is logged or shown. A non-null entry that is not a BloodPressureEntity
     * makes the cast throw.
     */
    fun showEntryAt(type: Int) {
        ((viewModel.pressureData.value as? Map<*, *>)?.get(type) as BloodPressureEntity?)?.let {
            Analytics.logEvent(
                "BP_Top_TimeRange_Show",
                Pair(
                    "Style",
                    when (type) {
                        0 -> BloodPressureRange.Latest.name
                        1 -> BloodPressureRange.Max.name
                        2 -> BloodPressureRange.Min.name
                        else -> BloodPressureRange.Aver.name
                    }
                )
            )
            // The title comes from PressureViewModel.toStatisticType(type), separately from the
            // Style mapping used for logging.
            simpleBinding.tvSimple?.setText(getString(PressureViewModel.toStatisticType(type).titleRes))
            it.contract.toString().let { number ->
                simpleBinding.tvContractNum.setText(number)
            }
            it.diastole.toString().let { number ->
                simpleBinding.tvDiastoleNum.setText(number)
            }
            // The systolic and diastolic numbers are coloured by the second value of their
            // PressureLevels classification; the pulse number keeps its existing colour.
            PressureLevels.classifySystolic(it.contract).second.toInt().let { color ->
                simpleBinding.tvContractNum.setTextColor(color)
            }
            PressureLevels.classifyDiastolic(it.diastole).second.toInt().let { color ->
                simpleBinding.tvDiastoleNum.setTextColor(color)
            }
            it.pulse.toString().let { number ->
                simpleBinding.tvPulseNum.setText(number)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike initViews, this check also hides the mask for users who did not come from an ad,
        // so the mask is visible under the same condition for which loadData2 passes true. It
        // requires barchartBinding from initViews.
        barchartBinding.groupMask.visibility =
            if (AppPrefs.chartWatchAdPressure || !AppPrefs.isFromAdUser || UserSession.checkVipExpiry()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    override fun initListener() {
        loadData2()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
