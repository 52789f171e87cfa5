/*
 * Supplies values for SleepFaqDetailActivity, selected by type. Type 0 reads the SleepArticles
 * extra from the launching intent. Any other type builds a SleepFaqAdapter, attaches it to the
 * activity's recycler view and returns it. The result is typed Any?, so callers must cast it.
 */
package app.sleep

import app.ui.dpToPx
import com.fentevan.health.network.entity.resp.SleepArticles
import com.fentevan.health.ui.activity.sleep.SleepFaqDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import android.view.ViewGroup

class SleepFaqLambda(private val activity: SleepFaqDetailActivity, private val type: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            // Returns null when the intent carries no "data" extra.
            0 -> activity.intent.getParcelableExtra<SleepArticles>("data")
            else -> {
                // The adapter is set on the recycler view before registerCheckADShow and the item
                // decoration run, and the same adapter is the returned value.
                SleepFaqAdapter().apply {
                    activity.getBinding()
                        .recyclerView
                        .also { it.adapter = this }
                        .also {
                            registerCheckADShow(it)
                        }
                        .also {
                            val spacing = dpToPx(activity, 14)
                            // The spacing is 14 dp converted to pixels; half of it is passed as
                            // the second argument.
                            activity.addItemDecoration(spacing, spacing / 2)
                        }
                    // An empty header, 50 dp high and wrap-content wide, leaves blank space above
                    // the first item.
                    addHeaderView(View(activity).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            dpToPx(activity, 50)
                        )
                    })
                    // Child clicks go to ItemClickDispatch together with this adapter and the
                    // activity.
                    setOnItemChildClickListener(androidx.health.platform.client.impl.ItemClickDispatch(24, this, activity))
                }
            }
        }
    }
}
