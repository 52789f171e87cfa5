/*
 * Extensions that turn dp into pixels for a context, view or fragment, read the screen width, and
 * switch a window between edge-to-edge immersive mode and normal layout.
 */
@file:JvmName("DisplayExtensionsKt")

package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.work.impl.background.systemjob.DisplayCutoutMode
import viewbinding.SystemBarsVisibilityListener

fun Context.dpToPx(dp: Int): Int {
  val scale = resources.displayMetrics.density
  // Adding 0.5 before truncation rounds a positive dp to the nearest pixel: 10dp at density 2.75
  // is 27.5, plus 0.5 gives 28. A negative dp is not rounded the same way: -10dp gives -27.
  return (dp * scale + 0.5f).toInt()
}

fun Context.getScreenWidth(): Int {
  // Reads the system resources rather than this context's, so the width ignores any display
  // settings applied to this context.
  return Resources.getSystem().displayMetrics.widthPixels
}

/** The same two, for callers that pass the context as an argument. */
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

@JvmName("screenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun View.viewDpToPx(dp: Int): Int {
  // Any exception while reading the resources gives 0 instead of a size.
  return try {
    val scale = resources.displayMetrics.density
    (dp * scale + 0.5f).toInt()
  } catch (e: Exception) {
    0
  }
}

fun Fragment.fragmentDpToPx(dp: Int): Int {
  // A fragment that is not attached to a context throws when its resources are read, and that case
  // gives 0 too.
  return try {
    val scale = resources.displayMetrics.density
    (dp * scale + 0.5f).toInt()
  } catch (e: Exception) {
    0
  }
}

/** The same two, for callers that pass the view or fragment as an argument. */
@JvmName("viewDpToPxOf")
fun viewDpToPx(view: View, dp: Int): Int = view.viewDpToPx(dp)

@JvmName("fragmentDpToPxOf")
fun fragmentDpToPx(fragment: Fragment, dp: Int): Int = fragment.fragmentDpToPx(dp)

fun Window.setImmersive(immersive: Boolean) {
  // Display cutout modes exist only from Android P, so earlier versions go straight to the decor
  // and bar settings.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    if (immersive) {
      DisplayCutoutMode.useShortEdges(attributes)
    } else {
      DisplayCutoutMode.useDefault(attributes)
    }
  }
  WindowCompat.setDecorFitsSystemWindows(this, !immersive)
  statusBarColor = Color.TRANSPARENT
  navigationBarColor = Color.TRANSPARENT
  val decorView = decorView
  // The insets controller needs an attached decor view. Before attachment, the same immersive flag
  // goes to a listener on the decor's attach state instead.
  if (ViewCompat.isAttachedToWindow(decorView)) {
    ViewCompat.getWindowInsetsController(decorView)?.apply {
      if (immersive) {
        hide(WindowInsetsCompat.Type.statusBars())
        // In immersive mode, a swipe shows the bars briefly without leaving immersive mode.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
      } else {
        show(WindowInsetsCompat.Type.statusBars())
      }
    }
  } else {
    decorView.addOnAttachStateChangeListener(SystemBarsVisibilityListener(decorView, this, immersive, false, 1))
  }
}
