/*
 * Sets spacing for each item in the home list. It finds the view's holder in the fragment's list
 * and matches its view type against DataType ordinals. Section titles get top space only, ad and
 * data cards get side and ad spacing, and recommend and FAQ rows get side and list spacing. Any
 * other type, or a null binding, leaves outRect as passed.
 */
package com.fentevan.health.ui.fragment.home

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentevan.health.model.DataType

/**
 * Every spacing value goes straight into outRect, so each one is in pixels.
 */
class HomeFragmentItemDecoration(
    private val fragment: HomeFragment,
    private val titleTopSpacing: Int,
    private val horizontalSpacing: Int,
    private val adSpacing: Int,
    private val listSpacing: Int
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The holder comes from the fragment's list, not from parent. A null binding or an
        // unmatched view skips every offset.
        fragment.binding?.list?.findContainingViewHolder(view)?.let {
            // View types are compared with enum ordinals, so the adapter must register each type
            // by its DataType ordinal.
            if (it is BaseViewHolder && it.itemViewType == DataType.Data_Science_Title.ordinal) {
                outRect.top = titleTopSpacing
            } else if (it is BaseViewHolder && it.itemViewType == DataType.Data_News_Title.ordinal) {
                outRect.top = titleTopSpacing
            } else if (it is BaseViewHolder && it.itemViewType == DataType.Data_Faq_Title.ordinal) {
                outRect.top = titleTopSpacing
            } else if ((it is BaseViewHolder && it.itemViewType == DataType.AD22.ordinal) || (it is BaseViewHolder && it.itemViewType == DataType.Data.ordinal)) {
                // For example, horizontalSpacing 16 and adSpacing 8 give Rect(16, 8, 16, 8), which
                // leaves 16 pixels between stacked cards.
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
                outRect.top = adSpacing
                outRect.bottom = adSpacing
            } else if ((it is BaseViewHolder && it.itemViewType == DataType.Data_Recommend_1.ordinal) || (it is BaseViewHolder && it.itemViewType == DataType.Data_Recommend_NoImage.ordinal) || (it is BaseViewHolder && it.itemViewType == DataType.Faq_List.ordinal)) {
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
                outRect.top = listSpacing
                outRect.bottom = listSpacing
            }
        }
    }
}
