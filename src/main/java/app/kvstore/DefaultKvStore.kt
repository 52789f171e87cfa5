package app.kvstore

import app.kv.KvEntry
import com.tencent.mmkv.MMKV

/** Saves entries into MMKV's default instance, the value under the entry's key. */
class DefaultKvStore(private val mmkv: MMKV) {
    constructor() : this(MMKV.defaultMMKV())

    fun save(entry: KvEntry) {
        mmkv.encode(entry.key, entry.value)
    }
}
