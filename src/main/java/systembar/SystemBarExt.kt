package systembar

import android.app.Activity
import android.view.View
import app.util2.SystemBarUtil

/** Sets the top margin to the status bar's height plus [extraPadding] dp. */
fun View.applyStatusBarTopMargin(extraPadding: Int) = SystemBarUtil.applyStatusBarTopMargin(this, extraPadding)

/** Lets the screen draw behind a transparent status bar. */
fun Activity.makeFullScreen() = SystemBarUtil.makeFullScreen(this)
