package bytes

import java.io.IOException

/** Something bytes are read from into an array. */
interface ByteSource {
    @Throws(IOException::class)
    fun read(buffer: ByteArray, offset: Int, length: Int)

    @Throws(IOException::class)
    fun close()
}
