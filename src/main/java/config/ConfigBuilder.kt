package config

/** Collects one config value per priority ([values]) and the clock they are measured with. */
class ConfigBuilder(@JvmField val kind: Int) {
    var values: Any? = HashMap<Any?, Any?>()
    var clock: Any? = null
}
