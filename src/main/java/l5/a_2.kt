package l5

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/** A click listener for views inside a list row; the adapter's child click calls [c]. */
interface a_2 : OnItemChildClickListener {
    fun c(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = c(adapter, view, position)
}
