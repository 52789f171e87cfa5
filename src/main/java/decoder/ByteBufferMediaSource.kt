package decoder

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** Media data read from a byte buffer in memory. */
class ByteBufferMediaSource(private val buffer: ByteBuffer) : MediaDataSource() {

    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        val view = buffer.duplicate()
        view.position(position.toInt())
        val count = minOf(size, view.remaining())
        view.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {
    }
}
