package imaging

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import java.io.FileInputStream

/** Reads the image type of a file descriptor with one header parser, from the file's start each time. */
class TypeReader(val kind: Int, private val rewinder: ParcelFileDescriptorRewinder, private val pool: ArrayPool) {
    fun getType(parser: ImageHeaderParser): ImageType {
        val stream = RecyclableBufferedInputStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool)
        try {
            return parser.getType(stream)
        } finally {
            stream.release()
            rewinder.rewindAndGet()
        }
    }
}
