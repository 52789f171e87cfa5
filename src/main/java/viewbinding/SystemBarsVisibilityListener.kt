/*
 * Applies status and navigation bar visibility once the watched view is attached to a window, when
 * the decor view's insets controller can be fetched. It removes itself on the first attach, so the
 * settings run only one time.
 */
package viewbinding

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 系统栏可见性监听器
 */
class SystemBarsVisibilityListener(
    private val view: View,
    private val window: Window,
    private val hideStatusBar: Boolean,
    private val hideNavigationBar: Boolean,
    private val mode: Int
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // 当 View 附加到 Window 后，设置系统栏可见性
        view.removeOnAttachStateChangeListener(this)
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
        if (windowInsetsController != null) {
            if (hideStatusBar) {
                windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
                // Navigation bars follow the status bar choice: when hideStatusBar is false, a
                // true hideNavigationBar shows them instead of hiding them.
                if (hideNavigationBar) {
                    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                }
                // Hidden bars can be revealed for a moment by swiping from the edge.
                windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
                if (hideNavigationBar) {
                    windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // No-op
    }
}
