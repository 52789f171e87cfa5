/*
 * Spaces the cells of a two-column vertical grid. Outer column sides get sideSpacing, and each
 * side of the shared column edge gets gapSpacing. The first row's top and the last row's bottom
 * get edgeSpacing, and every other row edge gets gapSpacing.
 */
package com.fentevan.health.ui.widget.dream

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DreamItemDecoration(
    private val sideSpacing: Int,
    private val gapSpacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // outRect is reused between calls, so it is cleared first. A position of -1, for a view
        // not bound to the adapter, matches neither column branch and keeps left and right at 0.
        outRect.setEmpty()
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        when (itemPosition % 2) {
            0 -> {
                outRect.left = sideSpacing
                outRect.right = gapSpacing
            }

            1 -> {
                outRect.left = gapSpacing
                outRect.right = sideSpacing
            }
        }

        when {
            (itemPosition >= 0 && itemPosition < 2) -> {
                outRect.top = edgeSpacing
                outRect.bottom = gapSpacing
            }

            (itemPosition == itemCount - 2) && (itemPosition % 2 == 0) -> {
                outRect.top = gapSpacing
                outRect.bottom = edgeSpacing
            }

            (itemPosition == itemCount - 1) -> {
                outRect.top = gapSpacing
                outRect.bottom = edgeSpacing
            }

            else -> {
                outRect.top = gapSpacing
                outRect.bottom = gapSpacing
            }
        }
    }
}
