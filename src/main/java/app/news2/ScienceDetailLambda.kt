/*
 * A zero-argument callback for the science detail activity, with the branch chosen by caseIndex.
 * Case 0 builds the detail adapter, attaches it to the recycler view, registers ad-visibility
 * checks, adds spacing and a 50 dp blank footer, and routes item clicks to the activity, returning
 * the adapter. Any other index closes the screen.
 */
package app.news2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.dpToPx
import com.fentevan.health.ui.activity.news.ScienceBaseDetailActivity
import com.fentevan.health.ui.activity.news.ScienceItemDecoration
import com.fentevan.health.ui.adapter.BaseDataAdapter
import com.fentevan.health.ui.adapter.ScienceDetailAdapter

class ScienceDetailLambda(
    val activity: ScienceBaseDetailActivity,
    val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                val adapter = ScienceDetailAdapter()
                val itemMargin = activity.dpToPx(14)
                activity.binding.recyclerView.adapter = adapter
                
                BaseDataAdapter.registerCheckADShow(adapter, activity.binding.recyclerView)
                // With the 14 dp margin converted to pixels, the decoration gets the full margin
                // and half of it, using integer division, and currentPosition also gets that half.
                val itemDecoration = ScienceItemDecoration(activity, itemMargin, itemMargin / 2)
                activity.binding.recyclerView?.addItemDecoration(itemDecoration)

                adapter.currentPosition = itemMargin / 2

                val view = View(activity)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, 
                    activity.dpToPx(50)
                )

                adapter.addFooterView(view)

                adapter.setOnItemClickListener { _, _, position ->
                    activity.onDetailItemClick(adapter, position)
                }
                adapter
            }
            else -> {
                // The static flag is written by ScienceDetailLaunch. It is true only when the
                // activity was started with options, and then the shared-element exit is used;
                // otherwise RESULT_OK is set before finishing.
                if (ScienceBaseDetailActivity.postponeTransition) {
                    activity.finishAfterTransition()
                } else {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}
