/*
 * Sets a bottom margin that clears the navigation bar, and is registered on views that are not yet
 * attached. On attach, the activity's root window insets become available. If they show a visible
 * navigation bar and targetView has margin layout params, the bottom margin becomes
 * DimenUtils.dpToPx of marginDp plus SystemBarUtil's navigation bar height. In every other case
 * nothing changes.
 */
package app.util2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.event.DimenUtils

class NavBarMarginListener(val view: View, val activity: Activity, val targetView: View, val marginDp:Int) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Removed first, so the margin is applied only on the first attach.
        view.removeOnAttachStateChangeListener(this)
        val navInsets = WindowInsetsCompat.Type.navigationBars()
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
        if (insets != null && insets.isVisible(navInsets)) {
            val params = targetView.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                val navBarHeight = SystemBarUtil.getNavigationBarHeight(targetView.context)
                targetView.layoutParams = params.apply {
                    bottomMargin =
                        DimenUtils.dpToPx(v.context,marginDp) + navBarHeight
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {

    }
}
