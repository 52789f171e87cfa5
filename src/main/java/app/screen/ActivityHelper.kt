package app.screen

import android.app.Activity

object ActivityHelper {
    /** Rebuilds [activity] so its views take up changed display settings. */
    fun update(activity: Activity) = activity.recreate()
}
