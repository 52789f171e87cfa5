package l5

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** A row click listener for the list adapters; the adapter's row click calls [onRowClick]. */
interface RowClickListener : OnItemClickListener {
    fun onRowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = onRowClick(adapter, view, position)
}
