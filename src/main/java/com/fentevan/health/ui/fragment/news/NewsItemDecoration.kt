package com.fentevan.health.ui.fragment.news

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Spacing of the news list's rows: [spaceH] left and right, [spaceV] above and below. The header
 * and footer rows of [fragment]'s adapter keep no spacing.
 */
class NewsItemDecoration(
    private val fragment: NewsFragment,
    private val spaceH: Int,
    private val spaceV: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val type = parent.getChildViewHolder(view)?.itemViewType ?: return
        if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW) return
        outRect.left = spaceH
        outRect.right = spaceH
        outRect.top = spaceV
        outRect.bottom = spaceV
    }
}
