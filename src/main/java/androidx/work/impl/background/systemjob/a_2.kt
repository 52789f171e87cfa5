package androidx.work.impl.background.systemjob

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/**
 * Display-cutout mode of a window (API 28 and later): B lets an immersive window draw into the
 * cutout on the short edges, D gives the cutout back to the system.
 */
@RequiresApi(Build.VERSION_CODES.P)
object a_2 {
    @JvmStatic
    fun B(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    @JvmStatic
    fun D(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
    }
}
