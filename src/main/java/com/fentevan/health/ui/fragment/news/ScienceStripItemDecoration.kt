package com.fentevan.health.ui.fragment.news

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/** The news head's sideways science cards: [space] between two cards, half of it on each side. */
class ScienceStripItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val type = parent.getChildViewHolder(view)?.itemViewType ?: return
        if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW) return
        outRect.left = space / 2
        outRect.right = space / 2
    }
}
