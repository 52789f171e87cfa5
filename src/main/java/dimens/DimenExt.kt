package dimens

import android.view.View

/** dp in pixels for this view's display, unrounded. */
fun View.dpToPx(dp: Int): Float = dp * resources.displayMetrics.density
