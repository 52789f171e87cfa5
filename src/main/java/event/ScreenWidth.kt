package event

import android.content.res.Resources

/** The display width in pixels. */
fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
