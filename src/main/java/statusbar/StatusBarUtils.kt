package statusbar

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat
import viewbinding.setupTransparentSystemBars

/**
 * 状态栏设置，需在 setContentView 之前调用
 */
object StatusBarUtils {

    /** Transparent system bars; content stays below them. */
    @JvmStatic
    fun setupWindow(window: Window) = window.setupTransparentSystemBars()

    /**
     * Content draws behind a transparent status bar; screens pad their top views by the status
     * bar height themselves.
     */
    @JvmStatic
    fun setStatusBarTransparent(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setStatusBarColor(window: Window) = setStatusBarTransparent(window)

    @JvmStatic
    fun applyWindowStyle(window: Window) = setStatusBarTransparent(window)
}
