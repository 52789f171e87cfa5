package app.dialog

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fentevan.health.R
import com.frame.mvvm.base.fragment.BaseVmFragment

/**
 * A posted step, chosen by kind:
 * - 2, 3, 4: a news, recipe or science list was refreshed; its list goes back to the top.
 * - 5: a story list was replaced; its list goes back to the top.
 * - 16: a fragment became visible; its data loads, 300 ms after the lazy load.
 */
class PostRunnable(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2, 3, 4 -> (target as Fragment).view?.findViewById<RecyclerView>(R.id.recycler_view)?.scrollToPosition(0)
            5 -> (target as BaseQuickAdapter<*, *>).recyclerViewOrNull?.scrollToPosition(0)
            16 -> (target as BaseVmFragment<*>).loadData()
        }
    }
}
