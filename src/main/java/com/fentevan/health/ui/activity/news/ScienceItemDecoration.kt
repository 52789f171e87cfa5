/*
 * Sets insets for science detail rows by view type, for BaseViewHolder rows only. Every such row
 * gets `spacing` on the left and right, except the 14 line and AD16 types. Rows outside a longer
 * exclusion list, which also excludes the adapter's fixed view types, get `spacing2` on top and
 * bottom. For example, with spacing 16 and spacing2 8, a plain text row gets 16 on each side and 8
 * above and below, while an image row gets only the 16 side insets.
 */
package com.fentevan.health.ui.activity.news

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fentevan.health.databinding.ActivityScienceDescBinding
import com.fentevan.health.model.DataType
import com.fentevan.health.ui.adapter.ScienceDetailAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScienceItemDecoration(private val activity: ScienceBaseDetailActivity, private val spacing :Int, private val spacing2: Int) : RecyclerView.ItemDecoration()   {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Null when the view is not a child of the activity's list; the offsets then stay zero.
        val holder = activity.binding.recyclerView.findContainingViewHolder(view)
        if (holder != null) {
            if (holder is BaseViewHolder) {
                if ((holder.itemViewType != DataType.Data_Line_14.ordinal)
                    && (holder.itemViewType != DataType.AD16.ordinal)
                ) {
                    outRect.left = spacing
                    outRect.right = spacing
                }
            }
            if (holder is BaseViewHolder) {
                if ((holder.itemViewType != DataType.Data_Link.ordinal)
                    && (holder.itemViewType != DataType.Data_Image.ordinal)
                    && (holder.itemViewType != DataType.AD3.ordinal)
                    && (holder.itemViewType != DataType.Data_Line_0_5.ordinal)
                    && (holder.itemViewType != DataType.AD4.ordinal)
                    && (holder.itemViewType != DataType.Data_Recommend_1.ordinal)
                    && (holder.itemViewType != DataType.Data_Recommend_NoImage.ordinal)
                    && !activity.adapter.isFixedViewType(holder.itemViewType)
                ) {
                    // Recommend rows and every other row left here get the same vertical spacing.
                    if (holder.itemViewType == DataType.Data_Recommend.ordinal) {
                        outRect.top = spacing2
                        outRect.bottom = spacing2
                    } else {
                        outRect.top = spacing2
                        outRect.bottom = spacing2
                    }
                }
            }
        }
    }
}
