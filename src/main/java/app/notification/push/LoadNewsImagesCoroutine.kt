/*
 * Downloads the cover image of each news item in the morning news activity's list, one after
 * another, then switches to the main thread to build and post the morning news notification.
 */
package app.notification.push

import app.connection.AppContext
import com.fentevan.health.model.PushType
import com.fentevan.health.notification.item.MorningNewsPushActivity
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

internal class LoadNewsImagesCoroutine (
    private val activity: MorningNewsPushActivity,
    private val type: PushType
){

    // Loads every news cover bitmap, then posts the notification on the main thread
    suspend fun execute() {
        activity.newsList.forEach {
            try {
                val mAppCtx = Ktx.app
                // submit().get() blocks until Glide has decoded the bitmap, so execute has to run
                // on a background dispatcher.
                val bitmap = Glide
                    .with(AppContext.getContext())
                    .asBitmap()
                    .load(it.pushPreImage)
                    .submit()
                    .get()
                // The bitmap is kept only weakly, so it may be gone before the notification reads
                // it.
                it.imageBmp = WeakReference(bitmap)
                AppLogger.info("MorningNewsPush exitFinish", "PressureLog")
            } catch (e: Exception) {
                AppLogger.error("MorningNewsPush exitFinish e:" + e.message)
            }
        }
        withContext(Dispatchers.Main) {
            NotifyMorningNewsCoroutine(activity, type).execute()
        }
    }

}
