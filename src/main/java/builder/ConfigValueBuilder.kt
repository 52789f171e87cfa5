package builder

/** Builds one priority's scheduling values; build() refuses while one of them is unset. */
class ConfigValueBuilder(@JvmField val kind: Int) {
    var flags: Set<Any?>? = null
    var delta: Long? = null
    var maxAllowedDelay: Long? = null

    fun build(): ConfigValue {
        val d = delta ?: throw IllegalStateException("Missing required properties: delta")
        val max = maxAllowedDelay ?: throw IllegalStateException("Missing required properties: maxAllowedDelay")
        val f = flags ?: throw IllegalStateException("Missing required properties: flags")
        return ConfigValue(d, max, f)
    }

    /** How long work of one priority waits ([delta]) and may wait at most, and what it needs. */
    data class ConfigValue(val delta: Long, val maxAllowedDelay: Long, val flags: Set<Any?>)
}
