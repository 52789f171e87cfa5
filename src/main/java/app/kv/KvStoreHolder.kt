package app.kv

import app.kvstore.DefaultKvStore

/** Holds the store that entries are saved to. */
class KvStoreHolder(val store: DefaultKvStore)
