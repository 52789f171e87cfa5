package imageheader

import com.bumptech.glide.load.ImageHeaderParser

/** Reads an image's EXIF orientation with the given parser. */
fun interface OrientationLookup {
    fun readOrientation(parser: ImageHeaderParser): Int
}
