package imageheader

import java.io.IOException

/** Reads an image header's bytes, big-endian, from the stream the reader wraps. */
interface ByteReader {
    @Throws(IOException::class)
    fun readBytes(buffer: ByteArray, count: Int): Int

    @Throws(IOException::class)
    fun skip(total: Long): Long

    @Throws(IOException::class)
    fun readUInt8(): Short

    @Throws(IOException::class)
    fun readUInt16(): Int
}
