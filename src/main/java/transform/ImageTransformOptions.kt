package transform

import android.content.Context

/** How an image's corners are rounded: the radius in px and which corners get it (all by default). */
class ImageTransformOptions(val context: Context, val radius: Int) {
    var roundTopLeft = true
    var roundTopRight = true
    var roundBottomLeft = true
    var roundBottomRight = true
}
