package functional

/** Takes one value. */
interface ValueConsumer<T> {
    fun accept(value: T)
}
