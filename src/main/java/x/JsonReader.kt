package x

/**
 * A pull reader of JSON tokens, as value parsers read it: [peek] peeks the next token's kind
 * (1 an array start, 7 a number), [beginArray] and [endArray] enter and leave an array, [nextDouble] reads a number.
 */
abstract class JsonReader {
    abstract fun peek(): Int
    abstract fun beginArray()
    abstract fun endArray()
    abstract fun nextDouble(): Double
}
