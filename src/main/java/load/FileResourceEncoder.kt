package load

import java.io.File

/** Writes a loaded resource to a cache file. */
interface FileResourceEncoder {
    /** How the resource is cached (1: the source data as loaded). */
    fun getEncodeStrategy(options: LoadOptions): Int

    fun encode(data: Any?, file: File, options: LoadOptions): Boolean
}
