package w

import x.b

/**
 * Parses one value from a JSON reader; [scale] sizes values given in display units.
 */
interface f0_2 {
    fun c(reader: b, scale: Float): Any
}
