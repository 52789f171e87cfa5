package image

/** Reads an image header's bytes, big-endian, from whatever the reader wraps. */
interface ByteReader {
    fun read(bytes: ByteArray, length: Int): Int

    fun skip(count: Long): Long

    @Throws(EndOfDataException::class)
    fun readUInt8(): Short

    @Throws(EndOfDataException::class)
    fun readUInt16(): Int
}
