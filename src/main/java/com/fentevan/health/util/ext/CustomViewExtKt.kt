/*
 * ViewPager2 helpers. One raises the inner RecyclerView's touch slop through reflection, so a drag
 * must travel three times as far before it counts as a swipe. Two init overloads attach a fragment
 * adapter, set whether the user can swipe, and return the pager for chaining. The activity
 * overload builds an inline adapter, while the fragment overload uses LoopingFragmentAdapter with
 * looping off.
 */
package com.fentevan.health.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.reduceSwipeSensitivity() {
    try {
        // Private fields are looked up by name. Any exception here is swallowed, and the pager
        // keeps its default slop.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // For example, a slop of 8 px becomes 24 px.
        touchSlopField.set(recyclerView, touchSlop * 3)
    } catch (e: Exception) {
        // Ignore reflection exceptions
    }
}

fun ViewPager2.init(
    activity: FragmentActivity,
    fragments: ArrayList<Fragment>,
    userInputEnabled: Boolean
): ViewPager2 {
    this.isUserInputEnabled = userInputEnabled
    this.adapter = object : FragmentStateAdapter(activity) {
        // Positions index the list directly, so the list must not shrink while the pager shows it.
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }
    return this
}

fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    userInputEnabled: Boolean = true
): ViewPager2 {
    isUserInputEnabled = userInputEnabled
    adapter = LoopingFragmentAdapter(fragment, fragments, looping = false)
    return this
}
