package bytes

import java.io.IOException

/** Takes a number of bytes from a source. */
interface ByteSink {
    @Throws(IOException::class)
    fun transfer(src: ByteSource, transferByte: Int)
}
