package storage

import holder.StoreHandle

/** The app's shared stores. */
object StorageHolder {
    @JvmField
    val coreStore = StoreHandle(0)
}
