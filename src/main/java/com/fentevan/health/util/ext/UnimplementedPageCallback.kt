/*
 * A page-change callback whose three handlers each run the base implementation and then throw
 * NullPointerException. Once it is registered on a ViewPager2, any page event raises that
 * exception.
 */
package com.fentevan.health.util.ext

import androidx.viewpager2.widget.ViewPager2

class UnimplementedPageCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        throw NullPointerException()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        throw NullPointerException()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        throw NullPointerException()
    }
}
