package omid

/**
 * Whether the OM (open measurement) bridge reports its problems; off unless debugging.
 */
object OmidDebugConfig {
    @JvmField
    var enabled = false
}
