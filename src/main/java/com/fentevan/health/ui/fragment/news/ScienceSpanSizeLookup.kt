/*
 * Lets a GridLayoutManager ask for span sizes, but getSpanSize throws NullPointerException for
 * every position.
 */
package com.fentevan.health.ui.fragment.news

import androidx.recyclerview.widget.GridLayoutManager

class ScienceSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(pos: Int): Int {
        throw NullPointerException()
    }
}
