package converter

/** Converts a value read from the network into the type its caller wants. */
interface Converter {
    fun convert(value: Any?): Any?
}
