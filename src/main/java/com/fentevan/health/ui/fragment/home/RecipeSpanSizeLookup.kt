/*
 * Gives recipe grid cells one column each and makes positions past the adapter's data, such as
 * footer rows, span the full row.
 */
package com.fentevan.health.ui.fragment.home

import androidx.recyclerview.widget.GridLayoutManager

import com.fentevan.health.ui.adapter.RecipeAdapter

class RecipeSpanSizeLookup(private val adapter: RecipeAdapter, private val gridLayoutManager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // 超出数据列表的位置（如底部项）占满一行
        if (position >= adapter.data.size) {
            return gridLayoutManager.spanCount
        }
        // 否则返回1（让普通内容占一个列）
        return 1
    }
}
