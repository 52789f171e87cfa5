package live

import android.content.Context
import app.service.ClickAction
import app.torvimex.chat.MeasureType
import com.fentevan.health.service.LiveServiceNormal

/**
 * Entry points to the resident service ([LiveServiceNormal]) for code outside it.
 */
object LiveServiceHelper {

    /** Starts the resident service in the foreground. */
    @JvmStatic
    fun scheduleLiveService(context: Context) {
        LiveServiceNormal.start(context, ClickAction.START_FOREGROUND)
    }

    /** Starts it once notifications are allowed, from the running application. */
    @JvmStatic
    fun startForegroundService() {
        LiveServiceNormal.invokeService()
    }

    /** Tells the resident notification that a record of [type] was saved. */
    @JvmStatic
    fun sendUpdateMessage(context: Context, type: MeasureType) {
        LiveServiceNormal.startLiveWallpaper(context, type)
    }
}
