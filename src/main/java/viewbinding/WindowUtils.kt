/*
 * Makes the window's status and navigation bars transparent while content stays laid out inside
 * them, then makes sure the status bar is shown. If the decor view is already attached, the status
 * bar is shown right away. Otherwise a SystemBarsVisibilityListener, with both hide flags false,
 * shows it when the view attaches.
 */
package viewbinding

import android.graphics.Color
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 设置透明状态栏和系统栏
 * @receiver 需要设置的窗口
 */
@Suppress("DEPRECATION")
fun Window.setupTransparentSystemBars() {
    // 对于 Android 9.0 及以上，设置 LayoutInDisplayCutoutMode 以支持缺口屏
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    // 使用 WindowCompat.setDecorFitsSystemWindows(true)，内容不延伸至系统栏下方
    WindowCompat.setDecorFitsSystemWindows(this, true)

    // 将状态栏和导航栏设为透明
    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT

    // 在 decorView 附加到窗口后显示状态栏
    val decorView = this.decorView
    if (ViewCompat.isAttachedToWindow(decorView)) {
        val controller = ViewCompat.getWindowInsetsController(this.decorView)
        controller?.show(WindowInsetsCompat.Type.statusBars())
    } else {
        decorView.addOnAttachStateChangeListener(
            SystemBarsVisibilityListener(decorView, this, hideStatusBar = false, hideNavigationBar = false, mode = 0)
        )
    }
}
