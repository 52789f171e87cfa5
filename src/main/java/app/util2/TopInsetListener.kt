/*
 * One-shot attach listener that applies a status bar top inset once attachView is attached. Mode 0
 * sets targetView's top padding and any other mode sets its top margin, each to SystemBarUtil's
 * status bar height plus DimenUtils.dpToPx of insetDp. The listener removes itself before applying
 * either.
 */
package app.util2

import android.view.View
import android.view.ViewGroup
import app.event.DimenUtils

class TopInsetListener(val attachView: View, val targetView: View, val insetDp:Int, val mode:Int) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        when(mode){
            0 -> {
                attachView.removeOnAttachStateChangeListener(this)
                val h = SystemBarUtil.getStatusBarHeight(targetView.context)
                targetView.setPadding(targetView.paddingLeft,h+DimenUtils.dpToPx(v.context,insetDp),targetView.paddingRight,targetView.paddingBottom)
            }
            else -> {
                attachView.removeOnAttachStateChangeListener(this)
                val h = SystemBarUtil.getStatusBarHeight(targetView.context)
                // Any mode other than 0 needs MarginLayoutParams; SystemBarUtil registers mode 1
                // only after checking for them.
                val params = targetView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = h + DimenUtils.dpToPx(v.context, insetDp)
                targetView.layoutParams = params
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {

    }
}
