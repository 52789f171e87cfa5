package display

import android.content.Context
import app.event.DimenUtils

/** [dp] in pixels for this context's screen. */
fun Context.dp2px(dp: Int): Int = DimenUtils.dp2px(this, dp)
