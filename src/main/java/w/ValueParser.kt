package w

import x.JsonReader

/**
 * Parses one value from a JSON reader; [scale] sizes values given in display units.
 */
interface ValueParser {
    fun parse(reader: JsonReader, scale: Float): Any
}
