package pool

/** Clears an object's state before a pool hands it out again. */
interface PoolResetter {
    fun reset(rootKey: Any)
}
