package components

/**
 * A component the app registers with its component registry: the type it provides, its [type]
 * (1: one of a set of such values), what it needs and the [factory] that makes it.
 */
class ComponentSpec(
    @JvmField val provided: Class<*>,
    @JvmField val type: Int,
    @JvmField val requirements: List<Requirement>,
    @JvmField val factory: Any?,
) {

    class Builder(private val provided: Class<*>) {
        var type = 0
        var factory: Any? = null
        private val requirements = ArrayList<Requirement>()

        fun add(requirement: Requirement): Builder = apply { requirements.add(requirement) }

        fun build(): ComponentSpec = ComponentSpec(provided, type, requirements.toList(), factory)
    }

    companion object {
        @JvmStatic
        fun builder(provided: Class<*>): Builder = Builder(provided)
    }
}
