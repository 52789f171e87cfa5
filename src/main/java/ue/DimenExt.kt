package ue

import android.content.res.Resources

/** This many dp in pixels on the device's screen. */
fun Int.toPx(): Float = this * Resources.getSystem().displayMetrics.density
