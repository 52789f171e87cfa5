/*
 * Adds spacing to articleList items: ad and more rows get horizontal insets, and every item gets
 * vertical spacing.
 */
package com.fentevan.health.ui.fragment.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fentevan.health.model.DataType
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// 自定义ItemDecoration，为特殊项添加水平间距
class HealthItemDecoration(
    private val fragment: HealthFragment,
    private val spanCount: Int,
    private val space: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without a binding, or a holder for the view, no offsets are set and the item keeps zero
        // insets.
        val binding = fragment.binding ?: return
        val recyclerView = binding.articleList ?: return
        val holder = recyclerView.findContainingViewHolder(view)

        if (holder != null) {
            if (holder is BaseViewHolder) {
                // Only BaseViewHolder rows whose view type equals the AD1 or More ordinal get left
                // and right insets, equal to spanCount used as a pixel value.
                if (holder.itemViewType == DataType.AD1.ordinal || holder.itemViewType == DataType.More.ordinal) {
                    outRect.left = spanCount
                    outRect.right = spanCount
                }
            }
            // 为所有项目添加垂直间距
            outRect.top = space
            outRect.bottom = space
        }
    }
}
