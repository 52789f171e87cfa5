package decoder

import android.graphics.Bitmap
import bitmap.BitmapStore

/** Told when a decoder has read an image's bounds and when it has decoded the bitmap. */
interface DecodeListener {
    fun onObtainBounds()

    fun onDecodeComplete(builder: Bitmap, drawable: BitmapStore)
}
