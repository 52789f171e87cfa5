package bufferio

import java.io.InputStream
import java.nio.ByteBuffer

/** Reads the remaining bytes of a buffer as a stream, moving the buffer's position. */
class ByteBufferStream(private val buffer: ByteBuffer) : InputStream() {
    override fun read(): Int = if (buffer.hasRemaining()) buffer.get().toInt() and 0xff else -1

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (!buffer.hasRemaining()) return -1
        val count = minOf(len, buffer.remaining())
        buffer.get(b, off, count)
        return count
    }

    override fun available(): Int = buffer.remaining()
}
