package engine

/** Holds a loaded resource. */
interface ResourceHolder<T> {
    fun get(): T
}
