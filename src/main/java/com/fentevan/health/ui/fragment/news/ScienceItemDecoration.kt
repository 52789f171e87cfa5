/*
 * Gives every item held by a BaseViewHolder spaceH above and below and spaceV left and right. It
 * finds the holder through the fragment's own list rather than the parent argument.
 */
package com.fentevan.health.ui.fragment.news

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScienceItemDecoration(
    private val fragment: ScienceFragment,
    private val spaceH: Int,
    private val spaceV: Int
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // RecyclerView zeroes outRect before each decoration runs, so a null binding or a view
        // outside that list gets no offset.
        fragment.binding?.recyclerView?.let {
            val vh = it.findContainingViewHolder(view)
            if (vh != null) {
                if (vh is BaseViewHolder) {
                    outRect.top = spaceH
                    outRect.bottom = spaceH
                    outRect.right = spaceV
                    outRect.left = spaceV
                }
            }
        }
    }
}
