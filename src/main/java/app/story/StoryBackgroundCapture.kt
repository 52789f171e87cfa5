/*
 * After a 600 ms delay, this copies what the background image view currently draws into a new
 * bitmap and shows it in the toolbar background view. If the view has no size or drawing throws,
 * null is set, which clears the toolbar image.
 */
package app.story

import android.graphics.Bitmap
import android.graphics.Canvas
import com.fentevan.health.databinding.ActivityStoryDetailsBinding
import kotlinx.coroutines.delay

class StoryBackgroundCapture(val binding: ActivityStoryDetailsBinding) {
    suspend fun capture() {
        delay(600)
        val ivToolbarBg = binding.ivToolbarBg
        val ivBg = binding.ivBg
        val bitmap = try {
            // createBitmap rejects a zero width or height, so a view that has not been laid out
            // yields null instead.
            if (ivBg.width == 0 || ivBg.height == 0) {
                null
            } else {
                Bitmap.createBitmap(
                    ivBg.width,
                    ivBg.height,
                    Bitmap.Config.ARGB_8888
                ).also {
                    ivBg.draw(Canvas(it))
                }
            }
        } catch (e: Exception) {
            null
        }
        ivToolbarBg.setImageBitmap(bitmap)
    }
}
