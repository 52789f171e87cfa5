package x

/**
 * A pull reader of JSON tokens, as value parsers read it: [r] peeks the next token's kind
 * (1 an array start, 7 a number), [d] and [k] enter and leave an array, [o] reads a number.
 */
abstract class b {
    abstract fun r(): Int
    abstract fun d()
    abstract fun k()
    abstract fun o(): Double
}
