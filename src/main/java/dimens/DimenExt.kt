package dimens

import debug.DebugUtils
import android.view.View

/** dp in pixels for this view's display, unrounded. */
fun View.dpToPx(dp: Int): Float = dp * resources.displayMetrics.density

/** This many dp in whole pixels for the device's display, rounded. */
fun Float.dp2px(): Int = DebugUtils.dpToPx(this)
