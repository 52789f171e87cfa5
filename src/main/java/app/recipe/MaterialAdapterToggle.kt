/*
 * Click handler that switches a recipe's food list between full and shortened, swapping the footer
 * to match; mode fixes which way it switches.
 */
package app.recipe

import android.view.View
import com.fentevan.health.network.entity.resp.Recipe
import com.fentevan.health.ui.activity.recipe.RecipeBaseDetailActivity
import collect.base.CollectionUtils

// view 无用
class MaterialAdapterToggle(private val adapter: RecipeBaseDetailActivity.MaterialAdapter, private val recipe: Recipe, private val activity: RecipeBaseDetailActivity, private val mode: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (mode) {
            // Mode 0 shows every food with the retract footer. Other modes pass recipe.foods
            // through CollectionUtils.take with 2 and show the expand footer.
            0 -> {
                adapter.setList(recipe.foods)
                // Footers are cleared first so that only one toggle footer stays attached.
                adapter.removeAllFooterView()
                adapter.setFooterView(activity.retractMaterialBinding.root)
            }
            else -> {
                adapter.setList(CollectionUtils.take(recipe.foods, 2))
                adapter.removeAllFooterView()
                adapter.setFooterView(activity.expandMaterialBinding.root)
            }
        }
    }
}
