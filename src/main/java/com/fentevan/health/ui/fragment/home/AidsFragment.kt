/*
 * Hosts the music, story and dream pages in a ViewPager2, with a tab indicator, a collapsing
 * header and a bottom music bar. The story page appears only when the country matches the remote
 * config list "show_story_language". Without it there are two pages, and the dream tab uses a
 * different title. initViews chooses the titles and pages together, then builds the indicator and
 * the pager. Pager callbacks are passed to topBar so the indicator follows swipes. initData
 * listens for NewsTabEvent to switch pages from elsewhere.
 */
package com.fentevan.health.ui.fragment.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.fentevan.health.ui.activity.sleep.SleepMusicFragment as AiAudioFragment
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentAidsBinding
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.fragment.dream.DreamFragment
import com.fentevan.health.ui.story.StoryFragment
import com.common.android.flowbus.observeEvent
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.android.material.appbar.AppBarLayout
import app.sleep.IndicatorTabAdapter
import app.sleep.OpenFrom
import app.event.NewsTabEvent
import insets.paddingTop
import kotlinx.coroutines.Dispatchers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ui.pager.initWithActivity
import ui.pager.widenTouchSlop
import app.remoteconfig.RemoteConfigHelper

/**
 * Aids tab (music / story / dream).
 * Contrast with [AiFragment] = AI Doctor hub.
 */
class AidsFragment : BaseFragment<BaseViewModel, FragmentAidsBinding>() {

    /**
     * Each title pairs with the page at the same index. initViews may replace this array with a
     * two-entry one before the navigator is built.
     */
    var titleResIds: Array<Int> = arrayOf(
        R.string.blood_pressure_Home_Aids_Music,
        R.string.blood_pressure_Home_Aids_Story,
        R.string.blood_pressure_Language_dream_analysis
    )

    override fun initData() {
        observeEvent<NewsTabEvent>(Lifecycle.State.STARTED, Dispatchers.Main.immediate) { bean ->
            binding?.pager?.currentItem = bean.index - 1
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Nothing is set up if the view binding is absent.
        val binding = binding ?: return
        paddingTop(binding.root)

        var fragments = arrayListOf<Fragment>(
            AiAudioFragment.newInstance(null),
            StoryFragment().apply { arguments = Bundle() },
            DreamFragment().apply { arguments = Bundle() }
        )

        // When the country is not in the list, the titles and pages are swapped together so both
        // stay the same length and order.
        if (!RemoteConfigHelper.isCountryInList(RemoteConfigHelper.getString("show_story_language"))) {
            titleResIds = arrayOf(
                R.string.blood_pressure_Home_Aids_Music,
                R.string.blood_pressure_Language_dream_analysis2
            )
            fragments =
                arrayListOf<Fragment>(AiAudioFragment.newInstance(null), DreamFragment().apply { arguments = Bundle() })
        }

        val navigator = CommonNavigator(hostActivity)
        navigator.isAdjustMode = false
        navigator.adapter = IndicatorTabAdapter(this, binding, 1, navigator)
        binding.topBar.setNavigator(navigator)

        binding.pager.apply {
            widenTouchSlop()
            // The limit equals the page count, 3 or 2, so every page stays alive while the user
            // switches tabs.
            offscreenPageLimit = fragments.size
            initWithActivity(hostActivity, ArrayList(fragments), true)
            // Each callback forwards to topBar, which keeps the indicator position and animation
            // in step with the pager.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    binding.topBar.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    binding.topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.topBar.onPageSelected(position)
                    binding.viewCollapsing.apply {
                        val alp = (layoutParams as AppBarLayout.LayoutParams)
                        // Only the music page, at position 0, lets the header scroll and collapse.
                        // Flag 0 on the other pages keeps the header fixed.
                        alp.scrollFlags = if (position == 0) {
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                        } else {
                            0
                        }
                        // The params are assigned back so the view applies the changed scroll
                        // flags.
                        layoutParams = alp
                    }
                }
            })
        }

        // The bottom music bar is tied to this fragment's lifecycle and reports Aids as where
        // playback was opened from.
        binding.viewBottomMusic.bindObservers(
            lifecycleScope = this,
            openFrom = OpenFrom.Aids
        )
    }

    companion object {
        const val INITIAL_TAB = 0
    }

}
