package app.file

import java.io.File

object FileUtils {
    /** The whole content of [file]. */
    fun readBytes(file: File): ByteArray = file.readBytes()
}
