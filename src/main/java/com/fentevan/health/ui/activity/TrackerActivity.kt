/*
 * Full-screen tracker with three record pages (heart rate, pressure and blood glucose) in a
 * ViewPager2 that is linked to a tab indicator. The starting page comes from the key_data extra:
 * it is read as a PrimaryMetric ordinal and mapped to a page index through trackerTypes, so the
 * order of trackerTypes must match the order of the fragments list. The page callback forwards
 * scroll state, scroll offsets and selection to the indicator so it follows swipes.
 */
package com.fentevan.health.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.loading.setDebouncedClickListener
import collect.base.ArrayListUtils
import com.fentevan.health.databinding.ActivityTrackerBinding
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.fentevan.health.ui.fragment.heartrate.HeartRateRecordFragment
import com.fentevan.health.ui.fragment.home.PressureFragment
import com.bumptech.glide.CommonUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.network.api.PrimaryMetric
import app.navigator.TabNavigator
import app.onboarding.TrackerPagerAdapter
import ui.pager.initWithActivity
import systembar.makeFullScreen
import util.setStatusBarMarginTop

class TrackerActivity : BaseActivity<BaseViewModel, ActivityTrackerBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        CommonUtils.setLightStatusBar(this, !isNightMode())
        makeFullScreen()

        requireBinding().apply {
            ivBack.setStatusBarMarginTop(0)
            val initialData = intent.getIntExtra("key_data", 0)
            // A missing extra defaults to 0, the first PrimaryMetric constant; any other value
            // must be a valid ordinal.
            val type = PrimaryMetric.values()[initialData]

            ivBack.setDebouncedClickListener {
                finish()
            }

            // The order of this list sets the page order and must stay aligned with trackerTypes.
            val fragments = ArrayList<Fragment>()
            fragments.add(HeartRateRecordFragment())
            fragments.add(PressureFragment())
            fragments.add(BloodGlucoseRecordFragment())

            val navigator = TabNavigator(this@TrackerActivity)
            navigator.setAdapter(TrackerPagerAdapter(this@TrackerActivity, this))
            indicator.setNavigator(navigator)

            pager.initWithActivity(this@TrackerActivity, fragments, true)
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    indicator.a(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicator.onPageSelected(position)
                }
            })
            // For example, PrimaryMetric.Pressure is at index 1 in trackerTypes, so the pressure
            // page opens.
            pager.setCurrentItem(trackerTypes.indexOf(type))
        }
    }

    /**
     * This property is declared below initView but is initialized during construction, so it is
     * ready when initView runs.
     */
    val trackerTypes = ArrayListUtils.toArrayList(
        arrayOf(
            PrimaryMetric.HeartRate, PrimaryMetric.Pressure, PrimaryMetric.BloodSugar
        )
    )

    companion object {
        /** Read by the tip jobs (app.core.*TipJob); it only makes the class load first. */
        @JvmField
        var initMarker = 0
    }
}
