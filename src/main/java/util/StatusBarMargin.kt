package util

import android.view.View
import android.view.ViewGroup
import app.util2.SystemBarUtil

/**
 * Sets the top margin to the status bar height plus marginPx. Views without margin layout params
 * are left as they are.
 */
fun View.setStatusBarMarginTop(marginPx: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = SystemBarUtil.getStatusBarHeight(context) + marginPx
    layoutParams = params
}
