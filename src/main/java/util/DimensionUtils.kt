package util

import android.content.res.Resources

/**
 * dp 与 px 换算，按系统屏幕密度
 */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
