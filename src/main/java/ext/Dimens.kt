package ext

import android.content.res.Resources

/** This many dp in pixels on this device's screen, rounded to the nearest whole pixel. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
