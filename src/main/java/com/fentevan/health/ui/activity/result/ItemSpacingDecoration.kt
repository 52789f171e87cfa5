/*
 * Gives every item in the activity's science list a left and right gap, and adds top and bottom
 * gaps only to items held by a BaseViewHolder whose view type is not DataType.AD22_BG.
 */
package com.fentevan.health.ui.activity.result

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fentevan.health.model.DataType
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemSpacingDecoration(
    val activity: MeasureResultActivity,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {
    
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 获取当前项的 ViewHolder
        val position = activity.getBinding().recyclerScience?.findContainingViewHolder(view)
        // noSpace defaults to true when the view has no holder there or the holder is not a
        // BaseViewHolder, so such items get only the horizontal offsets.
        val noSpace = if (position != null && position is BaseViewHolder){
            position.itemViewType == DataType.AD22_BG.ordinal
        }else true
        if (!noSpace){
            // 垂直间距，设置上和下的间距
            outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        }
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
    }
    

}
