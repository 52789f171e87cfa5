/*
 * Serves fragments from a list. In looping mode with more than one fragment it reports
 * Int.MAX_VALUE pages, so the user can keep swiping, and it wraps each position back onto the
 * list.
 */
package com.fentevan.health.util.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class LoopingFragmentAdapter(
    fragment: Fragment,
    private val fragments: ArrayList<Fragment>,
    private val looping: Boolean
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        val actualPosition = when {
            fragments.isEmpty() -> 0
            // Modulo maps any page number into range; for example, position 7 with 3 fragments
            // gives (7 + 3) % 3 = 1.
            looping -> (position + fragments.size) % fragments.size
            else -> position
        }
        return fragments[actualPosition]
    }

    override fun getItemCount(): Int {
        return if (looping && fragments.size > 1) Int.MAX_VALUE else fragments.size
    }
}
