/*
 * Sets the spacing around each row of the news detail list from the row's view type. Most rows get
 * horizontal insets on both sides. Some types get zero top and bottom, ad positions keep whatever
 * vertical offsets the rect already holds, and every other row gets vertical spacing. It looks up
 * the holder through the activity's binding and asks the activity's adapter about ad types, so the
 * activity's views and adapter must exist before the list lays out.
 */
package com.fentevan.health.ui.activity.news

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fentevan.health.model.DataType
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewsDetailItemDecoration(
    private val activity: NewsDetailsActivity,
    private val horizontalItemSpacing: Int,
    private val verticalItemSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no containing holder returns here, so outRect is left exactly as
        // RecyclerView passed it.
        val childViewHolder = activity.getBinding().recyclerView.findContainingViewHolder(view) ?: return
        if (childViewHolder is BaseViewHolder &&
            childViewHolder.itemViewType != DataType.Data_Line_14.ordinal &&
            childViewHolder.itemViewType != DataType.AD4.ordinal
        ) {
            outRect.left = horizontalItemSpacing
            outRect.right = horizontalItemSpacing
        }

        when {
            // A holder that is not a BaseViewHolder also lands in this branch, so it gets zero top
            // and bottom while its left and right are left untouched.
            childViewHolder !is BaseViewHolder ||
                    childViewHolder.itemViewType == DataType.Data_Recommend.ordinal || childViewHolder.itemViewType == DataType.Data_Recommend_NoImage.ordinal ||
                    childViewHolder.itemViewType == DataType.Data_Line_0_5.ordinal ||
                    childViewHolder.itemViewType == DataType.AD3.ordinal || childViewHolder.itemViewType == DataType.AD4.ordinal -> {
                outRect.top = 0
                outRect.bottom = 0
            }
            // isAdPosition is handed the view type, not an adapter position.
            activity.adapter.isAdPosition(childViewHolder.itemViewType) -> {
                // vertical offsets stay unchanged
            }
            else -> {
                // Example: a Data_Line_14 row gets bottom = verticalItemSpacing and keeps its
                // existing top; it also got no horizontal inset above.
                if (childViewHolder.itemViewType != DataType.Data_Line_14.ordinal) {
                    outRect.top = verticalItemSpacing
                }
                outRect.bottom = verticalItemSpacing
            }
        }
    }
}
