/*
 * Click handler that switches a recipe's step list between full and shortened, swapping the footer
 * to match; mode fixes which way it switches.
 */
package app.recipe

import android.view.View
import com.fentevan.health.network.entity.resp.Recipe
import com.fentevan.health.ui.activity.recipe.RecipeBaseDetailActivity
import collect.base.CollectionUtils

// view 无用
class StepAdapterToggle(private val adapter: RecipeBaseDetailActivity.StepAdapter, private val recipe: Recipe, private val activity: RecipeBaseDetailActivity, private val mode: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (mode) {
            // Mode 0 shows every step with the retract footer. Other modes pass recipe.steps
            // through CollectionUtils.take with 3 and show the expand footer.
            0 -> {
                adapter.setList(recipe.steps)
                // Footers are cleared first so that only one toggle footer stays attached.
                adapter.removeAllFooterView()
                adapter.setFooterView(activity.retractStepBinding.root)
            }
            else -> {
                adapter.setList(CollectionUtils.take(recipe.steps, 3))
                adapter.removeAllFooterView()
                adapter.setFooterView(activity.expandStepBinding.root)
            }
        }
    }
}
