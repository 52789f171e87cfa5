/*
 * A FragmentPagerAdapter subclass whose constructor evaluates null!!, and whose count and item
 * lookup each throw NullPointerException when called.
 */
package com.fentevan.health.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

class StubPagerAdapterTwo protected constructor() : FragmentPagerAdapter(null!!) {
    override fun getCount(): Int {
        throw NullPointerException()
    }

    override fun getItem(position: Int): Fragment {
        throw NullPointerException()
    }
}
