package enums

/** Enum values kept as ints count from 1 (0 stands for null); ordinal gives the enum's own ordinal, for the switch maps. */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
