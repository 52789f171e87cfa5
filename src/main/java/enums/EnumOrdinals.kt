package enums

/** Enum constants kept as ints count from 1; this gives the constant's ordinal. */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
