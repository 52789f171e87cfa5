/*
 * Click handler that switches a nutrition list between full and shortened, swapping the footer to
 * match; mode fixes which way it switches.
 */
package app.recipe

import android.view.View
import com.fentevan.health.ui.activity.recipe.RecipeBaseDetailActivity
import collect.base.CollectionUtils
import com.fentevan.health.network.entity.resp.NutritionalComposition

// view 无用
class NcAdapterToggle(private val adapter: RecipeBaseDetailActivity.NcAdapter, private val list: List<NutritionalComposition>, private val activity: RecipeBaseDetailActivity, private val mode: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (mode) {
            // Mode 0 shows the whole list with the retract footer. Other modes pass it through
            // CollectionUtils.take with 3 and show the expand footer.
            0 -> {
                adapter.setList(list)
                // Footers are cleared first so that only one toggle footer stays attached.
                adapter.removeAllFooterView()
                adapter.setFooterView(activity.retractNcBinding.root)
            }
            else -> {
                adapter.setList(CollectionUtils.take(list, 3))
                adapter.removeAllFooterView()
                adapter.setFooterView(activity.expandNcBinding.root)
            }
        }
    }
}
