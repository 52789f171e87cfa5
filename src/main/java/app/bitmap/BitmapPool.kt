package app.bitmap

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Mutable bitmaps kept for reuse, keyed by their byte count and bounded by [maxSize] bytes
 * (an eighth of the heap by default); [pool] holds the keys handed in.
 */
class BitmapPool(maxBytes: Int = (Runtime.getRuntime().maxMemory() / 8).toInt()) :
    LruCache<Int, Bitmap>(maxBytes) {

    val lruTag = "BitmapPool"

    val pool = LinkedHashMap<Int, Bitmap?>()

    override fun sizeOf(key: Int, value: Bitmap): Int = value.allocationByteCount

    /**
     * Takes out a pooled bitmap whose memory holds [width] x [height] in [config], reshaped to that
     * size, or null when none is big enough.
     */
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        val bytesPerPixel = when (config) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            else -> 4
        }
        val needed = width.toLong() * height * bytesPerPixel
        val key = snapshot().entries.firstOrNull { (_, bitmap) ->
            !bitmap.isRecycled && bitmap.isMutable && bitmap.allocationByteCount >= needed
        }?.key ?: return null
        val bitmap = remove(key) ?: return null
        bitmap.reconfigure(width, height, config)
        return bitmap
    }
}
