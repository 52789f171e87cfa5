package screen

import android.graphics.Color
import android.view.View
import android.view.Window

/** Lets the content draw behind a transparent status bar. */
fun setTranslucentWindow(window: Window) {
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.statusBarColor = Color.TRANSPARENT
}
