/*
 * Shows a tabbed pager over the SOOTHING, ASMR and NOISE music categories, where each page is a
 * SleepMusicListFragment given its category in the "category" argument. A CommonNavigator on
 * topBar draws the tabs from the same list. A page change callback forwards every scroll and
 * selection to topBar so the indicator follows swipes. When a category was passed through
 * newInstance, its index in that list picks the starting page. When hosted in MainActivity, the
 * top bar gets a transparent background and the navigator turns adjust mode off.
 */
package com.fentevan.health.ui.activity.sleep

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fentevan.health.databinding.FragmentSleepMusicBinding
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.base.BaseFragment
import com.frame.mvvm.base.viewmodel.BaseViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ui.pager.initWithFragment
import ui.pager.widenTouchSlop
import app.sleep.IndicatorTabAdapter

class SleepMusicFragment : BaseFragment<BaseViewModel, FragmentSleepMusicBinding>() {

    private val initialCategory: MusicCategory? by lazy {
        // as? gives null when the argument is missing or is not a MusicCategory.
        arguments?.getSerializable("category") as? MusicCategory
    }


    companion object{
        const val ZERO=0

        /** Opens on [category]'s tab; null keeps the first. */
        fun newInstance(category: MusicCategory?): SleepMusicFragment = SleepMusicFragment().apply {
            arguments = Bundle().apply { putSerializable("category", category) }
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // This order is both the tab order and the page order, so a category's index here is its
        // page.
        val categories = arrayListOf(MusicCategory.SOOTHING, MusicCategory.ASMR, MusicCategory.NOISE)
        binding?.apply {
            val isInMain = when (context) {
                is MainActivity -> true
                else -> false
            }
            val topBar=topBar
            if (isInMain) topBar.setBackgroundColor(0)
            val navigator= CommonNavigator(hostActivity)
            navigator.setAdjustMode(!(navigator.context is MainActivity))
            navigator.setAdapter(IndicatorTabAdapter(categories,this, ZERO,navigator))
            topBar.setNavigator(navigator)
            val fragments = categories.map { category ->
                val args = Bundle().apply {
                    putSerializable("category", category)
                }
                val fragment= SleepMusicListFragment()
                fragment.arguments = args
                fragment
            }
            val viewPager=viewPager
            viewPager.widenTouchSlop()
            // With the limit equal to the page count, all three pages stay created while
            // off-screen.
            viewPager.offscreenPageLimit=fragments.size
            viewPager.initWithFragment(this@SleepMusicFragment, ArrayList<Fragment>(fragments))
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    topBar.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    topBar.onPageSelected(position)
                }
            })
            //如有指定分类则切换到对应的选项卡
            val category = initialCategory
            if (category!=null){
                // indexOf gives -1 for a category outside the list, which ViewPager2 clamps to the
                // first page.
                val index=categories.indexOf(category)
                viewPager.setCurrentItem(index)
            }
        }
    }
}
