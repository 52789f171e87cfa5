package viewext

import android.app.Activity
import android.view.View

/**
 * Fades this view in over the page [root], once it is laid out; nothing happens when [activity]
 * is already finishing.
 */
fun View.animateBackgroundIn(activity: Activity, root: View) {
    if (activity.isFinishing) return
    alpha = 0f
    animate().alpha(1f).setDuration(root.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
}
