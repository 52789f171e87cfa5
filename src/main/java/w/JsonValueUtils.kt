package w

import x.JsonReader

/** Value parsing shared by the JSON value parsers. */
class JsonValueUtils {
    companion object {
        /** A number, or the first number of an array, times [scale]. */
        @JvmStatic
        fun floatValue(reader: JsonReader, scale: Float): Float {
            if (reader.peek() != 1) return (reader.nextDouble() * scale).toFloat()
            reader.beginArray()
            val value = reader.nextDouble()
            reader.endArray()
            return (value * scale).toFloat()
        }
    }
}
