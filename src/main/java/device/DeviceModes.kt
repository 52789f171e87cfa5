package device

import android.app.UiModeManager

/** The system's UiModeManager once the ad SDK has looked it up; null before. */
object DeviceModes {
    @JvmField
    var uiModeManager: UiModeManager? = null
}
