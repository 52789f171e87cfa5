/*
 * Builds the tracker tab: a ViewPager2 of record fragments for blood pressure, heart rate and
 * blood sugar, with a CommonNavigator tab bar that follows the pager. The user's primary metric
 * from UserSession is moved to the first page. The mainTop view is initialised with the fragment's
 * lifecycleScope, and TrackerLoadCoroutine runs on Dispatchers.IO both when views are built and on
 * every resume. initData registers handlers for NewsTabEvent and ForecastRefreshEvent through
 * ApplicationScopeViewModelProvider.
 */
package com.fentevan.health.ui.fragment.home

import app.sleep.IndicatorTabAdapter
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlin.Triple as BloodPressurePair
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentTrackerBinding
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.fentevan.health.ui.fragment.heartrate.HeartRateRecordFragment
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.event.NewsTabEvent
import app.ui.fragmentDpToPx
import forecast.ForecastRefreshEvent
import app.me.handlers.TrackerFragmentObserver
import app.me.handlers.TrackerLoadCoroutine
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator as IndicatorNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.api.PrimaryMetric
import app.network.api.UserSession
import ui.pager.ViewPagerExt
import app.util2.SystemBarUtil

class TrackerFragment : BaseFragment<BaseViewModel, FragmentTrackerBinding>() {

    /**
     * Fragment所在的顺序
     */
    val tabs = arrayListOf(
        PrimaryMetric.Pressure,
        PrimaryMetric.HeartRate,
        PrimaryMetric.BloodSugar
    )

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Each registration passes this fragment, an event class name, a lifecycle state,
     * Dispatchers.Main.immediate and a TrackerFragmentObserver that differs only by its int
     * argument.
     */
    override fun initData() {
        ApplicationScopeViewModelProvider.a().b(
            this,
            NewsTabEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            TrackerFragmentObserver(this, 0)
        )
        ApplicationScopeViewModelProvider.a().b(
            this,
            ForecastRefreshEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            TrackerFragmentObserver(this, 1)
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val fragment = binding
        fragment?.let {
            val userInfo = UserSession.getUserFunction()
            // Moving the user's metric to index 0 keeps three entries when it is already listed.
            // Running this again on a new view gives the same order; for example, BloodSugar gives
            // [BloodSugar, Pressure, HeartRate]. A metric that is not listed is inserted anyway,
            // giving four tabs.
            tabs.remove(userInfo)
            tabs.add(0, userInfo)
            val fragments: MutableList<Fragment> = ArrayList()
            // HeartRate and any other metric fall to the else branch, so each entry in tabs yields
            // exactly one page, in tab order.
            tabs.forEach { type ->
                when (type) {
                    PrimaryMetric.Pressure -> fragments.add(PressureFragment())
                    PrimaryMetric.BloodSugar -> fragments.add(BloodGlucoseRecordFragment())
                    else -> fragments.add(HeartRateRecordFragment())
                }
            }
            val numArray =
                BloodPressurePair(R.color.c5, R.color.c1, R.color.t1)
            binding?.let { binding ->
                val viewTop = binding.viewTop
                val lp = viewTop.layoutParams as ViewGroup.MarginLayoutParams
                // The top view height is 48 dp plus the status bar height, both in pixels.
                lp.height =
                    fragmentDpToPx(48) + SystemBarUtil.getStatusBarHeight(getHostActivity())
                viewTop.layoutParams = lp
                val indicatorNavigator = IndicatorNavigator(getHostActivity())
                indicatorNavigator.setAdapter(IndicatorTabAdapter(this, numArray, 3, binding))
                binding.indicator.setNavigator(indicatorNavigator)
                ViewPagerExt.initWithFragment(binding.viewPager, this, fragments, true, 8)
                // Forwarding the pager callbacks to the indicator keeps the tab highlight in step
                // with swipes and selection.
                binding.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        binding.indicator.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.indicator.onPageSelected(position)
                    }
                })
            }


            SystemBarUtil.applyStatusBarTopMargin(it.mainTop, 0)
            it.mainTop.apply {
                initialize(lifecycleScope)
            }
            // The first load runs on Dispatchers.IO inside lifecycleScope, so it is cancelled when
            // the fragment's lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.IO, block = TrackerLoadCoroutine(it, null))
        }
    }

    override fun onResume() {
        super.onResume()
        // 顶部视图可见时刷新数据
        if (binding?.mainTop?.isVisible == true) {
            binding?.mainTop?.collectData(lifecycleScope)
        }
        // The load is relaunched on every resume, whether or not mainTop is visible.
        binding?.let {
            lifecycleScope.launch(Dispatchers.IO, block = TrackerLoadCoroutine(it, null))
        }
    }
}
