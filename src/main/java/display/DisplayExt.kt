package display

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.event.DimenUtils

/** [dp] in pixels for this context's screen. */
fun Context.dp2px(dp: Int): Int = DimenUtils.dp2px(this, dp)

/** The display's full height in pixels, system bars included. */
fun Context.screenRealHeight(): Int {
    val metrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
    return metrics.heightPixels
}
