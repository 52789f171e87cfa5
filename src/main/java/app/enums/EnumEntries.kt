package app.enums

/** An enum's constants as a read-only list, in declaration order. */
class EnumEntries(private val entries: Array<out Enum<*>>) : AbstractList<Enum<*>>() {

    override val size: Int get() = entries.size

    override fun get(index: Int): Enum<*> = entries[index]
}
