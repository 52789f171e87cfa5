/*
 * Fetches a preview bitmap for each news entry in the activity's list, then switches to the main
 * thread to build and post the evening news notification. Images are fetched one after another,
 * and a failure for one entry does not stop the rest.
 */
package app.notification.push

import com.fentevan.health.model.PushType
import com.fentevan.health.notification.item.EveningNewsPushActivity
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference
import app.connection.AppContext
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EveningNewsLoadImagesCoroutine(
    private val activity: EveningNewsPushActivity,
    private val pushType: PushType
) {

    /**
     * Glide's submit().get() blocks the calling thread, so this must be called from a background
     * coroutine context.
     */
    suspend fun loadImagesAndNotify() {
        for (entity in activity.newsList) {
            try {
                val bitmap =
                    Glide.with(AppContext.getAppContext())
                        .asBitmap()
                        .load(entity.pushPreImage)
                        .submit()
                        .get()
                // The bitmap is held only weakly, so it may be collected before the notification
                // reads it; the view binders check for null.
                entity.imageBmp = WeakReference(bitmap)
                AppLogger.log("MorningNewsPush exitFinish", "PressureLog")
            } catch (e: Exception) {
                AppLogger.logError("MorningNewsPush exitFinish e:" + e.message)
            }
        }

        // The notification is built only after every image has been tried, so each row sees
        // whatever bitmaps were fetched.
        withContext(Dispatchers.Main) {
            val tasker = EveningNewsNotifyCoroutine(activity, pushType)
            tasker.notifyEveningNews()
        }
    }

}
