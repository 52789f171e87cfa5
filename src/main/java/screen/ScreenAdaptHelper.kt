package screen

import android.app.Activity

/** Screen adaptation: scales the activity's density so that the screen is 360 dp wide, the width the layouts are drawn for. */
object ScreenAdaptHelper {
    fun adapt(activity: Activity) {
        val metrics = activity.resources.displayMetrics
        val density = metrics.widthPixels / 360f
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density
        metrics.density = density
        metrics.densityDpi = (160 * density).toInt()
    }
}
