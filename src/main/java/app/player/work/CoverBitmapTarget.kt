/*
 * Hands the result of a Glide bitmap load to a suspended coroutine. A ready bitmap is passed on as
 * is, or scaled down first when its allocation exceeds a byte limit. A failed load resumes with
 * null. Each callback first checks that the continuation is still active, so a cancelled or
 * already resumed caller is never resumed.
 */
package app.player.work

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Build
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CoverBitmapTarget(private val continuation: CancellableContinuation<Bitmap?>) :
     CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (continuation.isActive) {
            // The byte ceiling is 2 MiB on API 33 exactly and 4 MiB on every other level.
            val maxSize = (if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) 2 else 4) * 1024 * 1024
            if (resource.allocationByteCount > maxSize) {
                // The byte ratio is applied to each side, so the byte count shrinks by its square.
                // For example, a 16 MiB bitmap under a 4 MiB limit gets f = 0.25 and ends up near
                // 1 MiB.
                val f = 1.0f * maxSize / resource.allocationByteCount
                var target: Bitmap? = null
                // A zero width or height skips scaling, so the caller gets null, just as for a
                // failed load.
                if (resource.width != 0 && resource.height != 0) {
                    val matrix = Matrix()
                    matrix.setScale(f, f)
                    target = Bitmap.createBitmap(resource, 0, 0, resource.width, resource.height, matrix, true)
                }
                continuation.resume(target)

            } else {
                continuation.resume(resource)
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
