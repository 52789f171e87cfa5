package diskcache

import engine.CacheWriter
import load.CacheKey
import java.io.File

/** A disk cache of load results, one file a key. */
interface FileCache {
    fun get(key: CacheKey): File?

    fun put(key: CacheKey, callback: CacheWriter)

    fun clear()
}
