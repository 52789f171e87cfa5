/*
 * Turns a tap on the evening news push screen into how that screen closes. Click type 0 marks the
 * activity unlocked and finishes it once it is ready. Every other type writes "lock_click_type",
 * and for news also "lock_click_news_position", into the activity's intent and then finishes it.
 * The class is a (View) -> Unit function object, so it can be passed wherever a click lambda is
 * expected, and it ignores the view it receives.
 */
package app.notification.push

import android.view.View
import com.fentevan.health.notification.item.EveningNewsPushActivity

class EveningNewsClickListener(
    private val activity: EveningNewsPushActivity,
    private val clickType: Int,
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // Types 1 to 3 are matched exactly; any other value, including negatives, falls to the
        // else branch and selects news position 2.
        when (clickType) {
            0 -> {
                activity.isUnlocked = true
                // Finishing is deferred through runWhenReady instead of happening right away, and
                // no click extras are written for this case.
                activity.runWhenReady { activity.finishActivity() }
            }
            /*点击天气*/
            1 -> {
                activity.intent.putExtra("lock_click_type", 0)
                activity.finishActivity()
            }
            /*点击第一条新闻*/
            2 -> {
                activity.intent.putExtra("lock_click_type", 1)
                activity.intent.putExtra(
                    "lock_click_news_position",
                    0
                )
                activity.finishActivity()
            }
            /*点击第二条新闻*/
            3 -> {
                activity.intent.putExtra("lock_click_type", 1)
                activity.intent.putExtra(
                    "lock_click_news_position",
                    1
                )
                activity.finishActivity()
            }

            else -> {
                activity.intent.putExtra("lock_click_type", 1)
                activity.intent.putExtra(
                    "lock_click_news_position",
                    2
                )
                activity.finishActivity()
            }
        }
    }
}
