package insets

import android.view.View
import androidx.core.view.ViewCompat
import app.event.DimenUtils
import app.util2.SystemBarUtil
import app.util2.TopInsetListener

/**
 * Sets [view]'s top padding to the status bar height plus [extraDp]; a view not yet attached gets
 * it on attach.
 */
fun paddingTop(view: View, extraDp: Int = 0) {
    if (ViewCompat.isAttachedToWindow(view)) {
        val top = SystemBarUtil.getStatusBarHeight(view.context) + DimenUtils.dpToPx(view.context, extraDp)
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    } else {
        view.addOnAttachStateChangeListener(TopInsetListener(view, view, extraDp, 0))
    }
}
