package app.msg

import android.app.Activity
import android.content.res.Resources
import app.activity.ActivityStack

object DisplayUtils {
    /** Pixels for dp on this device's screen, rounded to the nearest whole pixel. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The activities that are open, as ActivityStack keeps them. */
    @JvmStatic
    fun getActivityList(): List<Activity> = ArrayList(ActivityStack.allActivities)
}
