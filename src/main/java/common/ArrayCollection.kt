package common

/** A read-only collection over an array, without copying it. */
class ArrayCollection(private val values: Array<Any?>) : AbstractCollection<Any?>() {

    override val size: Int get() = values.size

    override fun iterator(): Iterator<Any?> = values.iterator()
}
