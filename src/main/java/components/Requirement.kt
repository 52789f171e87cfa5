package components

/** A type that a [ComponentSpec] needs from the registry before its factory can run. */
class Requirement(@JvmField val type: Class<*>, @JvmField val required: Boolean) {

    companion object {
        @JvmStatic
        fun required(type: Class<*>): Requirement = Requirement(type, true)
    }
}
