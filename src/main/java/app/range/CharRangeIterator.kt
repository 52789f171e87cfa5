/*
 * Steps through chars from start toward end by step, one char per nextChar call.
 */
package app.range

import java.util.NoSuchElementException

internal class CharRangeIterator internal constructor(start: Char, end: Char, step: Int) :
    CharIterator() {
    private val finalElement = end.code
    private var hasNext = if (step > 0) start <= end else start >= end
    private val step = step
    private var next = if (hasNext) start.code else finalElement

    override fun hasNext(): Boolean = hasNext

    /**
     * Stops only when next equals end exactly: 'a' to 'e' by 2 yields a, c, e; an empty range,
     * such as 'e' to 'a' by 1, throws on the first call.
     */
    override fun nextChar(): Char {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
