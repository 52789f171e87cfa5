package pool

/** Makes a new object for a pool when the pool has none to hand out. */
interface PoolFactory {
    fun create(): Any
}
