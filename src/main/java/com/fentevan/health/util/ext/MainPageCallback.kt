/*
 * Relays ViewPager2 page events. Scroll state and scroll progress go to a MagicIndicator, so its
 * tabs follow the pager, and each selected position goes to a lambda supplied by the caller.
 */
package com.fentevan.health.util.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class MainPageCallback(
    private val pageSelectedCallback: (Int) -> Unit,
    private val indicator: MagicIndicator
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.a(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The base handler runs first, then the caller's lambda receives the new position.
        pageSelectedCallback(position)
    }
}
