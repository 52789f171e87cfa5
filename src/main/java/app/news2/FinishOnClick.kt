/*
 * Click callback that finishes the given news activity. Both kind branches do the same thing, and
 * the View cast throws if the argument is anything else.
 */
package app.news2

import android.view.View
import com.fentevan.health.ui.activity.news.NewsOriginalActivity

class FinishOnClick(
    val activity: NewsOriginalActivity,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as View
                //关闭
                activity.finish()
            }
            else -> {
                value as View
                //关闭
                activity.finish()
            }
        }
    }
}
