package callbacks

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentevan.health.ui.adapter.BaseDataAdapter
import controller.AdLoadController

/**
 * What BaseDataAdapter.registerCheckADShow does as its list scrolls: when the list settles, each
 * visible row may get its ad and [onVisible] gets the visible positions; each scroll step goes to
 * [onScroll].
 */
class AdCheckCallback(
    private val onVisible: Function1<*, *>?,
    private val checkOnAttach: Boolean,
    private val adapter: BaseDataAdapter<*, BaseViewHolder>,
    private val recyclerView: RecyclerView,
    private val onScroll: AdLoadController?
) {

    fun onSettled(positions: List<Int>) {
        // Rows that check themselves as they attach need no second check here.
        if (!checkOnAttach) positions.forEach { adapter.checkAdShow(it, recyclerView) }
        @Suppress("UNCHECKED_CAST")
        (onVisible as ((List<Int>) -> Unit)?)?.invoke(positions)
    }

    fun onScrolled(dy: Int) {
        onScroll?.invoke(dy, recyclerView.computeVerticalScrollOffset())
    }
}
