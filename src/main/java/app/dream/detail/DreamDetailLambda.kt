/*
 * Serves as a one-argument callback for DreamDetailActivity whose branch is fixed by caseIndex at
 * construction: case 0 finishes the activity, and any other case treats the argument as the dream
 * list and shows it.
 */
package app.dream.detail

import android.view.View
import app.torvimex.chat.DataTypeItem
import com.fentevan.health.ui.activity.dream.DreamDetailActivity

class DreamDetailLambda(
    private val activity: DreamDetailActivity,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {

        when (caseIndex) {
            0 -> {
                activity.finish()
            }

            else -> {
                val dreamList = value as List<DataTypeItem>
                // An empty list swaps the list for the no-network view but is still passed to
                // setList below.
                if (dreamList.isEmpty()) {
                    activity.binding.viewNoNetwork.root.visibility = View.VISIBLE
                    activity.binding.rvContent.visibility = View.GONE
                } else {
                    activity.binding.viewNoNetwork.root.visibility = View.GONE
                    activity.binding.rvContent.visibility = View.VISIBLE
                }
                (activity.lazyAdapter.value as DreamDetailActivity.DetailAdapter).setList(dreamList)
            }
        }
    }

}
