package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import callbacks.AdCheckCallback

/** Tells [callback] which rows of [recyclerView] are visible once it stops scrolling. */
class AdCheckHelper(private val recyclerView: RecyclerView, private val callback: AdCheckCallback) {

    fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) callback.onSettled(visiblePositions())
    }

    fun onScrolled(dy: Int) = callback.onScrolled(dy)

    /** The visible adapter positions, first to last; empty while nothing is laid out. */
    fun visiblePositions(): List<Int> {
        val (first, last) = when (val manager = recyclerView.layoutManager) {
            is LinearLayoutManager -> manager.findFirstVisibleItemPosition() to manager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager ->
                manager.findFirstVisibleItemPositions(null).filter { it != RecyclerView.NO_POSITION }.minOrNull() to manager.findLastVisibleItemPositions(null).maxOrNull()
            else -> null to null
        }
        if (first == null || last == null || first < 0 || last < first) return emptyList()
        return (first..last).toList()
    }
}
