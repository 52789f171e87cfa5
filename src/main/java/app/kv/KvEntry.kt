package app.kv

/** One key-value pair a KvStoreHolder's store saves. */
class KvEntry(val key: String, val value: String?)
