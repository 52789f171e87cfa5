package w

import x.b

/** Value parsing shared by the JSON value parsers. */
class o_2 {
    companion object {
        /** A number, or the first number of an array, times [scale]. */
        @JvmStatic
        fun b(reader: b, scale: Float): Float {
            if (reader.r() != 1) return (reader.o() * scale).toFloat()
            reader.d()
            val value = reader.o()
            reader.k()
            return (value * scale).toFloat()
        }
    }
}
