/*
 * Loads a player cover with Glide at 74 dp square and suspends until CoverBitmapTarget resumes. It
 * then stores the bitmap on the service and refreshes the notification.
 */
package app.player.work

import android.graphics.Bitmap
import debug.DebugUtils as DisplayUtils
import app.info.AudioInfo as PlayerInfo
import com.fentevan.health.player.PlayerService
import com.bumptech.glide.Glide
import kotlinx.coroutines.suspendCancellableCoroutine

object PlayerCoverLoadCoroutine {

    suspend fun loadCover(service: PlayerService, info: PlayerInfo) {
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            Glide.with(service)
                .asBitmap()
                .load(info.label)
                .override(DisplayUtils.dpToPx(74F), DisplayUtils.dpToPx(74F))
                .into(CoverBitmapTarget(continuation))
        }
        // A null result, from a failed or zero-sized load, leaves the previous cover and
        // notification untouched.
        if (bitmap != null) {
            service.coverBitmap = bitmap
            service.updateNotification(null)
        }
    }
}
