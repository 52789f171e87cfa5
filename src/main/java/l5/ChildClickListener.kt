package l5

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/** A click listener for views inside a list row; the adapter's child click calls [onChildClick]. */
interface ChildClickListener : OnItemChildClickListener {
    fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = onChildClick(adapter, view, position)
}
