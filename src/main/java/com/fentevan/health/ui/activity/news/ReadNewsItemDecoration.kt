/*
 * Gives `spacing` as left and right insets only to rows whose view type is one of four DataType
 * ordinals: recommend, recommend without image, AD4 and the 0.5 line. Every other row keeps zero
 * offsets. The holder is looked up in the activity's own recyclerView, so this decoration only
 * works on that list.
 */
package com.fentevan.health.ui.activity.news

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fentevan.health.databinding.ActivityReadNewsBinding
import com.fentevan.health.model.DataType

class ReadNewsItemDecoration(private val activity: ReadNewsActivity, private val spacing :Int) : RecyclerView.ItemDecoration()   {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Returns null for a view that is not a child of that list, and then no offset is set.
        val holder = activity.binding.recyclerView.findContainingViewHolder(view)
        if (holder != null) {
            if ((holder.itemViewType == DataType.Data_Recommend.ordinal)
                    || (holder.itemViewType == DataType.Data_Recommend_NoImage.ordinal)
                    || (holder.itemViewType == DataType.AD4.ordinal)
                    || (holder.itemViewType == DataType.Data_Line_0_5.ordinal)
                    ) {
                outRect.left = spacing
                outRect.right = spacing
            }
        }
    }
}
