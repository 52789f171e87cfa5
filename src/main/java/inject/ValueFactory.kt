package inject

/** Makes the value it stands for. */
interface ValueFactory {
    fun get(): Any
}
