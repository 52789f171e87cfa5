/*
 * Waits 300 ms, then opens RecipeDetailActivity, recording in a static flag on
 * RecipeBaseDetailActivity whether transition options were passed.
 */
package app.recipe

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.fentevan.health.ui.activity.recipe.RecipeBaseDetailActivity
import com.fentevan.health.ui.activity.recipe.RecipeDetailActivity
import kotlinx.coroutines.delay

suspend fun launchRecipeDetail(
        optionsCompat: ActivityOptionsCompat?,
        activity: AppCompatActivity
) {
    // delay is cancellable, so cancelling the coroutine here means no activity is started.
    delay(300L)
    // Both branches write the flag, so no value from an earlier launch survives.
    if (optionsCompat != null) {
        RecipeBaseDetailActivity.useSharedTransition = true
        activity.startActivity(
                Intent(activity, RecipeDetailActivity::class.java), optionsCompat.toBundle()
        )
    } else {
        RecipeBaseDetailActivity.useSharedTransition = false
        activity.startActivity(Intent(activity, RecipeDetailActivity::class.java))
    }
}
