package androidx.work.impl.background.systemjob

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/**
 * Display-cutout mode of a window (API 28 and later): useShortEdges lets an immersive window draw into the
 * cutout on the short edges, useDefault gives the cutout back to the system.
 */
@RequiresApi(Build.VERSION_CODES.P)
object DisplayCutoutMode {
    @JvmStatic
    fun useShortEdges(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    @JvmStatic
    fun useDefault(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
    }
}
