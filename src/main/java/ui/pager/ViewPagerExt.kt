/*
 * Extension helpers for ViewPager2. One enlarges the touch slop of the pager's internal
 * RecyclerView by reflection. The other two install a fragment adapter and set whether user input
 * can swipe the pager. The ViewPagerExt object repeats all three as static functions for Java
 * callers.
 */
package ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fentevan.health.util.ext.CustomViewActivityAdapter
import com.fentevan.health.util.ext.LoopingFragmentAdapter as CustomViewFragmentAdapter

/**
 * 防止RecyclerView嵌入 ViewPager滑动冲突失效
 */
fun ViewPager2.widenTouchSlop() {
    try {
        // Fields are looked up by their private names; if either is missing or has another type,
        // the exception is swallowed and the slop stays as it was.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true

        val touchSlop = touchSlopField.get(recyclerView) as Int
        // Triples the current slop, so 8 px becomes 24 px and a drag must travel farther before
        // the pager takes it. Each call multiplies again, so two calls give nine times the first
        // value.
        touchSlopField.set(recyclerView, touchSlop * 3)
    } catch (_: Exception) {
    }
}

/**
 * [FragmentActivity] 中设置适配器
 */
fun ViewPager2.initWithActivity(
    activity: FragmentActivity,
    fragments: ArrayList<Fragment>,
    isUserInputEnable: Boolean
) {
    isUserInputEnabled = isUserInputEnable
    adapter = CustomViewActivityAdapter(activity, fragments)
}

/**
 * [Fragment] 中设置适配器，不使用懒加载
 */
fun ViewPager2.initWithFragment(
    fragment: Fragment,
    list: ArrayList<Fragment>,
    isUserInputEnable: Boolean = true
) {
    // The default of true is also what the static form in ViewPagerExt passes when bit 8 of its
    // mask is set.
    isUserInputEnabled = isUserInputEnable
    // When called through ViewPagerExt.initWithFragment, list is a new ArrayList copied from the
    // caller's list, so later edits to the caller's list do not reach it.
    adapter = CustomViewFragmentAdapter(fragment, list, false)
}

/** The same three, for callers that name the file's class. */
object ViewPagerExt {
    @JvmStatic
    fun widenTouchSlop(pager: ViewPager2) = pager.widenTouchSlop()

    @JvmStatic
    fun initWithActivity(pager: ViewPager2, activity: FragmentActivity, fragments: ArrayList<Fragment>, isUserInputEnable: Boolean) =
        pager.initWithActivity(activity, fragments, isUserInputEnable)

    /** The form with a defaults mask: bit 8 leaves user input at its default, enabled. */
    @JvmStatic
    fun initWithFragment(pager: ViewPager2, fragment: Fragment, list: MutableList<Fragment>, isUserInputEnable: Boolean, mask: Int) =
        pager.initWithFragment(fragment, ArrayList(list), if (mask and 8 != 0) true else isUserInputEnable)
}
